package com.valremex.naturephotoframeshq;

import a.d.a.b;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Dismisses the stored dialog, then deletes the current image. The delete runs even when there is
 * no dialog.
 */
final class DeleteConfirmListener
        implements DialogInterface.OnClickListener {
    private FullScreenViewActivity activity;
    private b dialogRef;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The DialogInterface argument is replaced by dialogRef.a, which must be an AlertDialog or
        // null.
        if ((dialogInterface = (AlertDialog)this.dialogRef.a) != null) {
            dialogInterface.dismiss();
        }
        FullScreenViewActivity.deleteImage(this.activity);
    }

    DeleteConfirmListener(FullScreenViewActivity fullScreenViewActivity, b b2) {
        this.activity = fullScreenViewActivity;
        this.dialogRef = b2;
    }
}
