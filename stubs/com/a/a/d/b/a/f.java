// Stand-in: replaces the shortened name com.a.a.d.b.a.f, the logger that ads.d.a_2 calls
// (b(message, error) logs an error).
package com.a.a.d.b.a;

import android.util.Log;

public final class f {
    private static final String TAG = "Ads";

    private f() {
    }

    public static void b(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
