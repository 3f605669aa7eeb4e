/*
 * Closes the text dialog without calling its callback; the dialog's own dismiss also hides the
 * soft keyboard.
 */
package com.valremex.naturephotoframeshq.textinput;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    private TextInputDialog dialog;

    BackClickListener(TextInputDialog textInputDialog) {
        this.dialog = textInputDialog;
    }

    public final void onClick(View v) {
        dialog.dismiss();
    }
}
