package com.valremex.naturephotoframeshq;

import kotlin.jvm.internal.Ref;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Dismisses the stored dialog, then sets the current image as wallpaper. That runs even when there
 * is no dialog.
 */
final class DeleteConfirmListener
        implements DialogInterface.OnClickListener {
    private FullScreenViewActivity activity;
    private Ref.ObjectRef dialogRef;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The DialogInterface argument is replaced by dialogRef.element, which must be an AlertDialog or
        // null.
        if ((dialogInterface = (AlertDialog)this.dialogRef.element) != null) {
            dialogInterface.dismiss();
        }
        this.activity.setWallpaper();
    }

    DeleteConfirmListener(FullScreenViewActivity fullScreenViewActivity, Ref.ObjectRef dialogRef) {
        this.activity = fullScreenViewActivity;
        this.dialogRef = dialogRef;
    }
}
