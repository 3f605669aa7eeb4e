// Stand-in: replaces the Google Mobile Ads SDK's RewardItem (ads are not rebuilt): what a watched
// rewarded video grants.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
