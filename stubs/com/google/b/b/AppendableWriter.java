// Stand-in: Gson's private Writer that appends to any Appendable, which
// com.google.b.b.f wraps a plain Appendable in.
package com.google.b.b;

import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;
import java.nio.CharBuffer;

final class AppendableWriter extends Writer {
    private final Appendable out;

    AppendableWriter(Appendable out) {
        this.out = out;
    }

    @Override
    public void write(char[] chars, int offset, int length) throws IOException {
        out.append(CharBuffer.wrap(chars, offset, length));
    }

    @Override
    public void write(int c) throws IOException {
        out.append((char) c);
    }

    @Override
    public void write(String str, int offset, int length) throws IOException {
        out.append(str, offset, offset + length);
    }

    @Override
    public void flush() throws IOException {
        if (out instanceof Flushable) {
            ((Flushable) out).flush();
        }
    }

    /** The Appendable belongs to the caller, so it stays open. */
    @Override
    public void close() {
    }
}
