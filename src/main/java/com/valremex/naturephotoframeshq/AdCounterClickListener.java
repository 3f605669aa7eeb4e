/*
 * Closes the editor's style dialog if it is open, then counts clicks in shared preferences and
 * asks the editor for an interstitial ad whenever the stored count divides by four.
 */
package com.valremex.naturephotoframeshq;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import com.valremex.naturephotoframeshq.util.PrefsHelper;

final class AdCounterClickListener implements View.OnClickListener {
    private FrameEditingActivity activity;

    AdCounterClickListener(FrameEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = activity.getStyleDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        int count = PrefsHelper.getInt(activity, PrefsHelper.getCountKey(), 0);
        Log.e(FrameEditingActivity.getTag2(), "Arjun Count = " + count);
        // An interstitial ad is shown on every fourth click
        if (count % 4 == 0) {
            Log.e(FrameEditingActivity.getTag2(), "ad Condition Satisfied" + (count));
            activity.showInterstitialAd();
        }
        // The count is saved only after the check, so a first click that reads the default 0 shows
        // an ad, as do stored counts 4, 8 and 12.
        PrefsHelper.setInt(activity, PrefsHelper.getCountKey(), count + 1);
    }
}
