/*
 * Reacts to interstitial ad events for TopActivity: a load is passed to the activity unless a
 * request flag is already set, failures are logged by error code, and closing dismisses the
 * progress dialog and notifies the activity.
 */
package com.valremex.naturephotoframeshq;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

public final class InterstitialAdListener extends AdListener {
   private TopActivity activity;

   InterstitialAdListener(TopActivity activity) {
        this.activity = activity;
    }

   @Override
   public final void onAdLoaded() {
        Log.e(TopActivity.getTAG(), "onAdLoaded called");
        // When getInterstitialRequested() is true, the load is only logged and
        // onInterstitialLoaded is not called.
        if (this.activity.getInterstitialRequested()) {
            return;
        }
        this.activity.getInterstitialAd();
        this.activity.onInterstitialLoaded();
    }

   @Override
   public final void onAdFailedToLoad(int errorCode) {
        Log.e(TopActivity.getTAG(), "Alex onAdFailedToLoad errorCode :" + errorCode);
        // Codes 0 to 3 print a labelled message; any other code, such as 5, falls to the default
        // message.
        switch (errorCode) {
            case 0:
                System.out.println("Alex ERROR_CODE_INTERNAL_ERROR Error Occurred ");
                return;
            case 1:
                System.out.println("Alex ERROR_CODE_INVALID_REQUEST Error Occurred ");
                return;
            case 2:
                System.out.println("Alex ERROR_CODE_NETWORK_ERROR Error Occurred ");
                return;
            case 3:
                System.out.println("Alex ERROR_CODE_NO_FILL Error Occurred ");
                return;
            default:
                System.out.print("Alex Different Error");
                return;
        }
    }

    @Override
    public final void onAdClosed() {
        Log.e(TopActivity.getTAG(), "onAdClosed called");
        // The progress dialog is dismissed before onAdDismissed runs.
        this.activity.dismissProgressDialog();
        this.activity.onAdDismissed();
    }
}
