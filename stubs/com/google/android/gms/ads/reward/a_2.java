// Stand-in: replaces the shortened Mobile Ads name com.google.android.gms.ads.reward.a_2, the reward
// item that the first-commit listener interface reward.c receives; nothing on it is called.
package com.google.android.gms.ads.reward;

public interface a_2 {
}
