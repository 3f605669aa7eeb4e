/*
 * Holds mediation settings: two boolean flags, a k value and an extras Bundle created empty for
 * each instance. a(View) is an empty hook that subclasses may override.
 */
package com.google.android.gms.ads.mediation;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.k;
import com.google.android.gms.internal.atj;

@atj
public class g {
    private k d;
    private boolean a;
    /**
     * c() hands out this same Bundle, so callers add extras by changing it in place.
     */
    private Bundle c = new Bundle();
    private boolean b;

    public void a(View view) {
    }

    public final k d() {
        return this.d;
    }

    public final Bundle c() {
        return this.c;
    }

    public final boolean a() {
        return this.a;
    }

    public final boolean b() {
        return this.b;
    }

    public final void a(boolean flag) {
        this.a = flag;
    }

    public final void b(boolean flag) {
        this.b = flag;
    }

    public final void a(k value) {
        this.d = value;
    }
}
