// Stand-in: replaces the Google Mobile Ads SDK's RewardItem (ads are not rebuilt): what a watched
// rewarded video grants, as the app and reward.c receive it.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
