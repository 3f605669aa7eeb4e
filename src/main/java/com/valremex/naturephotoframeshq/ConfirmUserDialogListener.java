package com.valremex.naturephotoframeshq;

import a.d.a.b;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.valremex.naturephotoframeshq.model.NaiveUser;

final class ConfirmUserDialogListener implements DialogInterface.OnClickListener {
    private FrameEditingActivity activity;
    private b dialog;
    private NaiveUser user;

    ConfirmUserDialogListener(FrameEditingActivity activity, b dialog, NaiveUser user) {
        this.activity = activity;
        this.dialog = dialog;
        this.user = user;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Closes the unlock dialog and the held dialog, each only if present, then saves the user
        // and runs the confirmation step.
        AlertDialog dialog1 = activity.getUnlockDialog();
        if (dialog1 != null) {
            dialog1.dismiss();
        }
        // The cast fails unless the held value is an AlertDialog or null.
        AlertDialog dialog2 = (AlertDialog) this.dialog.a;
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        FrameEditingActivity.saveUser(activity, user);
        FrameEditingActivity.onUserConfirmed(activity);
    }
}
