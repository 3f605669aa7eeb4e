package com.valremex.naturephotoframeshq;

import a.d.a.b;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.valremex.naturephotoframeshq.model.NaiveUser;

final class UserDeleteListener
        implements DialogInterface.OnClickListener {
    private ImagesActivity activity;
    private b dialogRef;
    private NaiveUser user;

    /**
     * The stored dialog is dismissed if present. The user is deleted next, and only then is the
     * list reloaded, so the reload runs after the delete.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if ((dialogInterface = (AlertDialog)this.dialogRef.a) != null) {
            dialogInterface.dismiss();
        }
        ImagesActivity.deleteUser(this.activity, this.user);
        ImagesActivity.reloadUsers(this.activity);
    }

    UserDeleteListener(ImagesActivity imagesActivity, b b2, NaiveUser naiveUser) {
        this.activity = imagesActivity;
        this.dialogRef = b2;
        this.user = naiveUser;
    }
}
