package com.valremex.naturephotoframeshq;

import a.d.a.b;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class HoldDialogDismissListener implements DialogInterface.OnClickListener {
    HoldDialogDismissListener(b dialog) {
        this.dialog = dialog;
    }
    private b dialog;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Closes the dialog held in the wrapper when clicked; a null value is skipped.
        AlertDialog dialog1 = (AlertDialog) this.dialog.a;
        if (dialog1 != null) {
            dialog1.dismiss();
        }
    }
}
