/*
 * View click handler that asks MainActivity to start the rate flow, passing the app's own package
 * name.
 */
package com.valremex.naturephotoframeshq;

import android.view.View;

final class RateAppClickListener implements View.OnClickListener {
   private MainActivity activity;

   RateAppClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

   @Override
   public final void onClick(View v){
        this.activity.rateApp(this.activity.getPackageName());
    }
}
