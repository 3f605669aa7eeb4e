package com.valremex.naturephotoframeshq;

import kotlin.jvm.internal.Ref;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.valremex.naturephotoframeshq.model.NaiveUser;

final class ConfirmUserDialogListener implements DialogInterface.OnClickListener {
    private FrameEditingActivity activity;
    private Ref.ObjectRef dialogRef;
    private NaiveUser frame;

    ConfirmUserDialogListener(FrameEditingActivity activity, Ref.ObjectRef dialogRef, NaiveUser frame) {
        this.activity = activity;
        this.dialogRef = dialogRef;
        this.frame = frame;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Closes the frames dialog and the held unlock dialog, each only if present, then keeps the
        // frame to unlock and plays the rewarded video.
        AlertDialog framesDialog = activity.getFramesDialog();
        if (framesDialog != null) {
            framesDialog.dismiss();
        }
        // The cast fails unless the held value is an AlertDialog or null.
        AlertDialog unlockDialog = (AlertDialog) this.dialogRef.element;
        if (unlockDialog != null) {
            unlockDialog.dismiss();
        }
        activity.setFrameToUnlock(frame);
        activity.onUnlockClicked();
    }
}
