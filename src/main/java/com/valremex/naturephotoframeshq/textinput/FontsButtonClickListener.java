/*
 * Fills the parent dialog's horizontal strip with one sample per font file, after hiding the
 * seekbar row and showing the strip. Each sample is labeled "Style n", counting from 1, and is
 * drawn in its own font. Tapping a sample hands its index to FontItemClickListener, which sets
 * that font on the preview.
 */
package com.valremex.naturephotoframeshq.textinput;

import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valremex.naturephotoframeshq.R;
import com.valremex.naturephotoframeshq.util.ImageConstants;

final class FontsButtonClickListener implements View.OnClickListener {
    private TextInputDialog dialog;

    FontsButtonClickListener(TextInputDialog textInputDialog) {
        this.dialog = textInputDialog;
    }

    public final void onClick(View v) {

        String[] mfontlist = ImageConstants.fontFiles;
        dialog.setSeekbarHidden(true);
        dialog.setScrollHidden(false);
        LinearLayout myLinear = new LinearLayout(dialog.context);
        myLinear.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, mfontlist.length);
        myLinear.setLayoutParams(params);
        myLinear.setBackgroundColor(ContextCompat.getColor(dialog.context, R.color.light_gray));
        for (int i = 0; i < mfontlist.length; i++) {
            TextView tv = new TextView(dialog.context);
            // The height is fixed at 150 pixels and the width wraps, so each sample's width
            // follows its label at text size 25.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 150);
            lp.setMargins(7, 0, 7, 0);

            // Index tag read back by FontItemClickListener; for example, the third sample has tag
            // 2 and the label "Style 3".
            tv.setTag(i);
            tv.setText("Style " + (i + 1));
            tv.setTextSize(25);
            tv.setLayoutParams(lp);
            tv.setTypeface(Typeface.createFromAsset(dialog.context.getAssets(), "font/" + mfontlist[i]));
            myLinear.addView(tv);

            tv.setOnClickListener(new FontItemClickListener(dialog, tv));
        }

        // A HorizontalScrollView holds only one child, so the old row is cleared first; this
        // replaces a texture row that may be showing.
        dialog.scrollView.removeAllViews();
        dialog.scrollView.addView(myLinear);
        dialog.scrollView.bringToFront();

        Log.e("TextInputDialog", "clrScrollView: " + dialog.scrollView.getChildCount());
    }
}
