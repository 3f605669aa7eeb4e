/*
 * View click handler that dismisses TopActivity's dialog when present, then finishes the activity.
 */
package com.valremex.naturephotoframeshq;

import android.app.Dialog;
import android.view.View;

final class ExitDialogListener implements View.OnClickListener {
   private TopActivity activity;

   ExitDialogListener(TopActivity topActivity) {
        this.activity = topActivity;
    }

   @Override
   public final void onClick(View v) {
        Dialog dialog = this.activity.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        // finish() runs whether or not a dialog was found.
        this.activity.finish();
    }
}
