/*
 * Applies a texture to the preview when a thumbnail in the texture strip is tapped, painting the
 * text through a tiled bitmap shader.
 */
package com.valremex.naturephotoframeshq.textinput;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.valremex.naturephotoframeshq.util.ImageConstants;

final class TextureItemClickListener implements View.OnClickListener {
    private ImageView textureView;
    private TextInputDialog dialog;

    TextureItemClickListener(TextInputDialog textInputDialog, ImageView imageView) {
        this.dialog = textInputDialog;
        textureView = imageView;
    }

    @Override
    public final void onClick(View v) {
        // The tag is the index set by ColorsButtonClickListener; for example, tag 0 selects
        // textureIds[0].
        int position = Integer.parseInt(textureView.getTag().toString());
        dialog.previewView.setText(dialog.currentText);
        int resId = ImageConstants.textureIds[position];
        Bitmap myBg = BitmapFactory.decodeResource(dialog.context.getResources(), resId);

        Log.e("TextInputDialog", "changeTexture: " + myBg);
        // REPEAT on both axes tiles the bitmap across the whole text. The shader stays on the
        // paint until setTextColor clears it or another texture replaces it.
        BitmapShader mShader = new BitmapShader(myBg, BitmapShader.TileMode.REPEAT, BitmapShader.TileMode.REPEAT);
        dialog.previewView.getPaint().setShader(mShader);
        Log.e("TextInputDialog", "changeTexture: TypeFace Checking " + dialog.previewView.getPaint().getTypeface());

    }
}
