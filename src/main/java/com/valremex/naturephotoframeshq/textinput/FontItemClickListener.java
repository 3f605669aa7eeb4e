/*
 * Applies one font to the preview when its sample in the font strip is tapped.
 */
package com.valremex.naturephotoframeshq.textinput;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.valremex.naturephotoframeshq.util.ImageConstants;

final class FontItemClickListener implements View.OnClickListener {
    private TextView fontView;
    private TextInputDialog dialog;

    FontItemClickListener(TextInputDialog textInputDialog, TextView textView) {
        this.dialog = textInputDialog;
        fontView = textView;
    }

    @Override
    public final void onClick(View v) {
        // The tag holds the Integer index set by FontsButtonClickListener; toString and then
        // parseInt turn it back into a position in fontFiles.
        int position = Integer.parseInt(fontView.getTag().toString());
        // The typeface is loaded again from the assets "font/" folder on every tap.
        Typeface myfont = Typeface.createFromAsset(dialog.context.getAssets(), "font/" + ImageConstants.fontFiles[position]);
        dialog.previewView.setTypeface(myfont);

        Log.e("TextInputDialog", "changeTexture: Shader Checking " + dialog.previewView.getPaint().getShader());
    }
}
