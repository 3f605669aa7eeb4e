// Stand-in: replaces the shortened Gson name com.google.b.ac (a TypeAdapter: reads and writes one type).
package com.google.b;

import java.io.IOException;

public abstract class ac<T> {
    /** Reads one value from the reader. */
    public abstract T a(com.google.b.d.a_2 in) throws IOException;

    /** Writes one value to the writer. */
    public abstract void a(com.google.b.d.d out, T value) throws IOException;
}
