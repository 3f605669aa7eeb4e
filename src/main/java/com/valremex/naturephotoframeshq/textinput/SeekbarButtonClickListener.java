/*
 * Switches the bottom area from the font/texture strip to the size seekbar: the strip hides, the
 * seekbar row shows, and the container is cleared before the dialog's one seekbar is added back
 * in.
 */
package com.valremex.naturephotoframeshq.textinput;

import android.view.View;

final class SeekbarButtonClickListener implements View.OnClickListener {
    private TextInputDialog dialog;

     SeekbarButtonClickListener(TextInputDialog textInputDialog) {
        this.dialog = textInputDialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.setScrollHidden(true);
        dialog.setSeekbarHidden(false);
        dialog.seekbarContainer.removeAllViews();
        dialog.seekbarContainer.addView(dialog.seekBar);
        dialog.seekbarContainer.bringToFront();

    }
}
