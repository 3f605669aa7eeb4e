// Stand-in: replaces the Google Mobile Ads SDK's MobileAds entry point (ads are not rebuilt). No
// network: initialize does nothing; each Context gets one rewarded video ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.StandInRewardedVideoAd;

import java.util.Map;
import java.util.WeakHashMap;

public final class MobileAds {
    private static final Map<Context, RewardedVideoAd> REWARDED = new WeakHashMap<>();

    private MobileAds() {
    }

    public static void initialize(Context context, String appId) {
    }

    /** The rewarded video ad of this context (the same instance on every call). */
    public static synchronized RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        RewardedVideoAd ad = REWARDED.get(context);
        if (ad == null) {
            ad = new StandInRewardedVideoAd();
            REWARDED.put(context, ad);
        }
        return ad;
    }
}
