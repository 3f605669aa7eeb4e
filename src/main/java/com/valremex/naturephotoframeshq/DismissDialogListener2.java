/*
 * View click handler that dismisses TopActivity's current dialog if one exists; a null dialog
 * leaves the click without effect.
 */
package com.valremex.naturephotoframeshq;

import android.app.Dialog;
import android.view.View;

final class DismissDialogListener2 implements View.OnClickListener {
    private TopActivity activity;

    DismissDialogListener2(TopActivity topActivity) {
        this.activity = topActivity;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.activity.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
