/*
 * Runnable that shows TopActivity's interstitial ad, then dismisses the progress dialog once
 * show() returns.
 */
package com.valremex.naturephotoframeshq;

final class InterstitialShowTask implements Runnable {
    private TopActivity activity;

    InterstitialShowTask(TopActivity topActivity) {
        this.activity = topActivity;
    }

    @Override
    public final void run() {
        this.activity.getInterstitialAd().show();
        this.activity.dismissProgressDialog();
    }
}
