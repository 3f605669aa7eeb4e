/*
 * Closes the AlertDialog held in a shared Ref.ObjectRef when a dialog button is clicked. The
 * element is read at click time, so the dialog may be stored after this listener is built, and a
 * null element is skipped.
 */
package com.valremex.naturephotoframeshq;

import kotlin.jvm.internal.Ref;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class HoldDialogDismissListener implements DialogInterface.OnClickListener {
    HoldDialogDismissListener(Ref.ObjectRef dialogRef) {
        this.dialogRef = dialogRef;
    }
    private Ref.ObjectRef dialogRef;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AlertDialog alertDialog = (AlertDialog) this.dialogRef.element;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }
}
