/*
 * Waits about three seconds on a background thread, then opens the main screen from
 * PrivacyActivity and finishes it.
 */
package com.valremex.naturephotoframeshq;

import android.os.AsyncTask;

public final class SplashLoadTask extends AsyncTask {
  private PrivacyActivity activity;

  public SplashLoadTask(PrivacyActivity privacyActivity) {
    this.activity = privacyActivity;
  }

  private static String simulateLoading(Void... voidArr) {
    try {
      Thread.sleep(3000);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    return "hh";
  }

  @Override
  public final Object doInBackground(Object[] objArr) {
    return simulateLoading();
  }

  @Override
  public final void onPostExecute(Object obj) {
    super.onPostExecute(obj);
    // Runs on the main thread after doInBackground returns.
    PrivacyActivity.openMainAndFinish(this.activity);
  }
}
