/*
 * Fills the parent dialog's horizontal strip with one 100 by 100 thumbnail per texture resource,
 * after hiding the seekbar row and showing the strip. Each thumbnail carries its index as a tag
 * and gets a TextureItemClickListener that applies that texture to the preview.
 */
package com.valremex.naturephotoframeshq.textinput;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valremex.naturephotoframeshq.util.ImageConstants;

final class ColorsButtonClickListener implements View.OnClickListener {
    private TextInputDialog dialog;

    ColorsButtonClickListener(TextInputDialog textInputDialog) {
        this.dialog = textInputDialog;
    }

    public final void onClick(View v) {

        int textureId[] = ImageConstants.textureIds;
        dialog.setSeekbarHidden(true);
        dialog.setScrollHidden(false);
        LinearLayout myLinear = new LinearLayout(dialog.context);
        myLinear.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, textureId.length);
        myLinear.setLayoutParams(params);
        for (int i = 0; i < textureId.length; i++) {
            ImageView imageView = new ImageView(dialog.context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(100, 100);


            lp.setMargins(7, 0, 7, 0);

            // TextureItemClickListener reads this tag back as the index into textureIds, so it
            // must match the loop position.
            imageView.setTag(i);
            imageView.setImageResource(textureId[i]);
            imageView.setLayoutParams(lp);
            myLinear.addView(imageView);
            imageView.setOnClickListener(new TextureItemClickListener(dialog, imageView));

        }
        // A HorizontalScrollView holds only one direct child, so the old row is cleared first;
        // this also swaps out a font row that may be showing.
        dialog.scrollView.removeAllViews();
        dialog.scrollView.addView(myLinear);
        dialog.scrollView.bringToFront();

        Log.e("TextInputDialog", "clrScrollView: " + dialog.scrollView.getChildCount());
    }

}
