// Stand-in: replaces the shortened Gson name com.google.b.t (JsonNull); t.a is the one instance.
package com.google.b;

import com.google.gson.JsonNull;

public final class t extends r {
    public static final t a = new t();

    private t() {
        super(JsonNull.INSTANCE);
    }
}
