package com.valremex.naturephotoframeshq;

import kotlin.jvm.internal.Ref;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.valremex.naturephotoframeshq.model.NaiveUser;

final class UserDeleteListener
        implements DialogInterface.OnClickListener {
    private ImagesActivity activity;
    private Ref.ObjectRef dialogRef;
    private NaiveUser frame;

    /**
     * The stored dialog is dismissed if present. The frame is marked as the one to unlock, and only
     * then does the rewarded video play, so the reward finds it.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if ((dialogInterface = (AlertDialog)this.dialogRef.element) != null) {
            dialogInterface.dismiss();
        }
        this.activity.setFrameToUnlock(this.frame);
        this.activity.showRewardedVideo();
    }

    UserDeleteListener(ImagesActivity imagesActivity, Ref.ObjectRef dialogRef, NaiveUser naiveUser) {
        this.activity = imagesActivity;
        this.dialogRef = dialogRef;
        this.frame = naiveUser;
    }
}
