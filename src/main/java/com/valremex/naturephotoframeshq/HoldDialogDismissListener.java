package com.valremex.naturephotoframeshq;

import kotlin.jvm.internal.Ref;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class HoldDialogDismissListener implements DialogInterface.OnClickListener {
    HoldDialogDismissListener(Ref.ObjectRef dialog) {
        this.dialog = dialog;
    }
    private Ref.ObjectRef dialog;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Closes the dialog held in the wrapper when clicked; a null value is skipped.
        AlertDialog dialog1 = (AlertDialog) this.dialog.element;
        if (dialog1 != null) {
            dialog1.dismiss();
        }
    }
}
