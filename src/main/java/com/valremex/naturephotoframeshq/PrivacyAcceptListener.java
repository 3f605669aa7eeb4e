/*
 * Records in preferences that the privacy notice was accepted, then moves on to the main screen.
 */
package com.valremex.naturephotoframeshq;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

final class PrivacyAcceptListener implements View.OnClickListener {
   private PrivacyActivity activity;

   PrivacyAcceptListener(PrivacyActivity privacyActivity) {
        this.activity = privacyActivity;
    }

   @Override
   public final void onClick(View v) {
        SharedPreferences.Editor editor = this.activity.getSharedPreferences(this.activity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putBoolean("privacycheck", true);
        // commit() writes synchronously, so the flag is saved before openMainAndFinish closes this
        // activity.
        editor.commit();
        PrivacyActivity.openMainAndFinish(this.activity);
    }
}
