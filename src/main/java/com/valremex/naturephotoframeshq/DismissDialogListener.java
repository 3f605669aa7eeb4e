package com.valremex.naturephotoframeshq;

import kotlin.jvm.internal.Ref;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Only dismisses the AlertDialog in dialogRef.element, and does nothing when that is null.
 */
final class DismissDialogListener
        implements DialogInterface.OnClickListener {
    private Ref.ObjectRef dialogRef;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if ((dialogInterface = (AlertDialog)this.dialogRef.element) != null) {
            dialogInterface.dismiss();
        }
    }

    DismissDialogListener(Ref.ObjectRef dialogRef) {
        this.dialogRef = dialogRef;
    }
}
