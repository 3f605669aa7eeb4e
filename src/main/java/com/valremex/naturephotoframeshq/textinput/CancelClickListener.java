/*
 * Closes the add-message dialog and leaves the parent dialog untouched; the parent passed to the
 * constructor is not kept.
 */
package com.valremex.naturephotoframeshq.textinput;

import android.app.Dialog;
import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    private Dialog alertDialog;

     CancelClickListener(TextInputDialog textInputDialog, Dialog dialog) {
        alertDialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        alertDialog.dismiss();
    }
}
