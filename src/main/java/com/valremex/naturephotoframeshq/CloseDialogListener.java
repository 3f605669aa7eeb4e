/*
 * Closes the dialog returned by TopActivity.getDialog() when a view is clicked, and returns early
 * without effect if no dialog is set.
 */
package com.valremex.naturephotoframeshq;

import android.app.Dialog;
import android.view.View;

final class CloseDialogListener implements View.OnClickListener {
   private TopActivity activity;

   CloseDialogListener(TopActivity topActivity) {
        this.activity = topActivity;
    }

   @Override
   public final void onClick(View v){
        Dialog dialog = this.activity.getDialog();
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
    }
}
