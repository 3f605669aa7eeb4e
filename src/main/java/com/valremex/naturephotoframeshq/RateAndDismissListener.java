/*
 * View click handler that starts the rate flow for this app's own package name, then dismisses
 * TopActivity's dialog if there is one.
 */
package com.valremex.naturephotoframeshq;

import android.app.Dialog;
import android.view.View;

final class RateAndDismissListener implements View.OnClickListener {
    private TopActivity activity;

    RateAndDismissListener(TopActivity topActivity) {
        this.activity = topActivity;
    }

@Override
public final void onClick(View v) {
        this.activity.rateApp(this.activity.getPackageName());
        Dialog dialog = this.activity.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
