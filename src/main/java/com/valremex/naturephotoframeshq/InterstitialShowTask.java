package com.valremex.naturephotoframeshq;

import com.google.android.gms.ads.InterstitialAd;

final class InterstitialShowTask implements Runnable {
    private TopActivity activity;

    InterstitialShowTask(TopActivity topActivity) {
        this.activity = topActivity;
    }

    @Override
    public final void run() {
        // getInterstitialAd must return non-null here. The progress dialog is dismissed only after
        // the ad call returns.
        InterstitialAd interstitialAd = this.activity.getInterstitialAd();
        interstitialAd.show();
        this.activity.dismissProgressDialog();
    }
}
