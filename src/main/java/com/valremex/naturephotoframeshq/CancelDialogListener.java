package com.valremex.naturephotoframeshq;

import a.d.a.b;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Only dismisses the AlertDialog in dialogRef.a, and does nothing when that is null.
 */
final class CancelDialogListener
        implements DialogInterface.OnClickListener {
    private b dialogRef;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if ((dialogInterface = (AlertDialog)this.dialogRef.a) != null) {
            dialogInterface.dismiss();
        }
    }

    CancelDialogListener(b b2) {
        this.dialogRef = b2;
    }
}
