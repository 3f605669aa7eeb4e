// Stand-in: replaces the shortened Mobile Ads name com.google.android.gms.ads.f (an ad size), as
// ads.d.a_2 uses it: a(context) is the height and b(context) the width, in pixels. Sizes are kept in
// dp; FULL_WIDTH (-1) is the screen width, AUTO_HEIGHT (-2) a height picked from the screen height.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public class f {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    private final int widthDp;
    private final int heightDp;

    public f(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** Height in pixels. */
    public int a(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int dp = heightDp;
        if (dp == AUTO_HEIGHT) {
            float screenDp = metrics.heightPixels / metrics.density;
            dp = screenDp <= 400 ? 32 : screenDp <= 720 ? 50 : 90;
        }
        return Math.round(dp * metrics.density);
    }

    /** Width in pixels. */
    public int b(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (widthDp == FULL_WIDTH) {
            return metrics.widthPixels;
        }
        return Math.round(widthDp * metrics.density);
    }
}
