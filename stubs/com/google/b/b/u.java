// Stand-in: replaces the shortened Gson name com.google.b.b.u (the adapter t returns for an excluded
// type). A direction that is excluded skips the value on reading and writes null on writing; the
// other direction hands on to the context's adapter for the type.
package com.google.b.b;

import java.io.IOException;

final class u<T> extends com.google.b.ac<T> {
    private final t excluder;
    private final boolean skipRead;
    private final boolean skipWrite;
    private final com.google.b.i context;
    private final com.google.b.c.a_2<T> type;
    private com.google.b.ac<T> delegate;

    u(t excluder, boolean skipRead, boolean skipWrite, com.google.b.i context, com.google.b.c.a_2<T> type) {
        this.excluder = excluder;
        this.skipRead = skipRead;
        this.skipWrite = skipWrite;
        this.context = context;
        this.type = type;
    }

    @Override
    public T a(com.google.b.d.a_2 in) throws IOException {
        if (skipRead) {
            in.skipValue();
            return null;
        }
        return delegate().a(in);
    }

    @Override
    public void a(com.google.b.d.d out, T value) throws IOException {
        if (skipWrite) {
            out.nullValue();
            return;
        }
        delegate().a(out, value);
    }

    private com.google.b.ac<T> delegate() {
        if (delegate == null) {
            delegate = context.a(type);
        }
        return delegate;
    }
}
