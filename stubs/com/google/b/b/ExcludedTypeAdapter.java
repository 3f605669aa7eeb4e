// Stand-in: Gson's private adapter that com.google.b.b.t returns for an excluded type. A direction
// that is excluded skips the value on reading and writes null on writing; the other direction hands
// on to the context's adapter for the type.
package com.google.b.b;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class ExcludedTypeAdapter<T> extends TypeAdapter<T> {
    private final boolean skipRead;
    private final boolean skipWrite;
    private final Gson context;
    private final TypeToken<T> type;
    private TypeAdapter<T> delegate;

    ExcludedTypeAdapter(t excluder, boolean skipRead, boolean skipWrite, Gson context, TypeToken<T> type) {
        this.skipRead = skipRead;
        this.skipWrite = skipWrite;
        this.context = context;
        this.type = type;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        if (skipRead) {
            in.skipValue();
            return null;
        }
        return delegate().read(in);
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (skipWrite) {
            out.nullValue();
            return;
        }
        delegate().write(out, value);
    }

    private TypeAdapter<T> delegate() {
        if (delegate == null) {
            delegate = context.getAdapter(type);
        }
        return delegate;
    }
}
