// Stand-in: replaces the Google Mobile Ads SDK's AdSize (ads are not rebuilt): the banner sizes the
// app names, in dp.
package com.google.android.gms.ads;

public final class AdSize extends f {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize SMART_BANNER = new AdSize(FULL_WIDTH, AUTO_HEIGHT);

    private AdSize(int width, int height) {
        super(width, height);
    }
}
