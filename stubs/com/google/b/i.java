// Stand-in: replaces the shortened Gson name com.google.b.i (the Gson context handed to factories).
// Hands on to a real com.google.gson.Gson.
package com.google.b;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class i {
    private final Gson gson;

    public i() {
        this(new Gson());
    }

    public i(Gson gson) {
        this.gson = gson;
    }

    public Gson gson() {
        return gson;
    }

    /** The real Gson adapter for the type, seen through the stand-in adapter type. */
    @SuppressWarnings("unchecked")
    public <T> ac<T> a(com.google.b.c.a_2<T> type) {
        final TypeAdapter<T> real = (TypeAdapter<T>) gson.getAdapter(TypeToken.get(type.b()));
        return new ac<T>() {
            @Override
            public T a(com.google.b.d.a_2 in) throws IOException {
                return real.read(in);
            }

            @Override
            public void a(com.google.b.d.d out, T value) throws IOException {
                real.write(out, value);
            }
        };
    }
}
