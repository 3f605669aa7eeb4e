// Stand-in: replaces the shortened Mobile Ads name com.google.android.gms.internal.afz, which
// ads.d.a_2 asks for its ad size (getAdSize()).
package com.google.android.gms.internal;

import com.google.android.gms.ads.AdSize;

public interface afz {
    /** The ad size, or null when none is known. */
    AdSize getAdSize();
}
