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
        TopActivity topActivity = this.activity;
        String packageName = this.activity.getPackageName();
        // The rating request happens first. A null dialog skips only the dismiss, never the
        // rating.
        topActivity.rateApp(packageName);
        Dialog dialog = this.activity.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
