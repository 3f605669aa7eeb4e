// Stand-in: replaces the shortened Gson name com.google.b.ae (a TypeAdapterFactory).
package com.google.b;

public interface ae {
    /** An adapter for the type, or null when this factory does not handle it. */
    <T> ac<T> a(i context, com.google.b.c.a_2<T> type);
}
