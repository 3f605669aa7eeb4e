package com.google.b.b;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;

public class f
implements af {

    private android.support.design.widget.g a;
    private Type b;

    f(e owner, android.support.design.widget.g factory, Type type) {
        this.a = factory;
        this.b = type;
    }

    /**
     * isNotEof stays true until reader.f() returns. An EOFException before that yields t.a. An
     * EOFException after it becomes y, as do e and NumberFormatException. Any other IOException
     * becomes s.
     */
    public static com.google.b.r a(com.google.b.d.a_2 reader) {
        boolean isNotEof = true;
        try {
            reader.f();
            isNotEof = false;
            return com.google.b.b.a.ab.C.a(reader);
        }
        catch (EOFException e) {
            if (!isNotEof) throw new com.google.b.y((Throwable)e);
            // Input ended before the first token: an empty document
            return com.google.b.t.a;
        }
        catch (com.google.b.d.e e) {
            throw new com.google.b.y((Throwable)e);
        }
        catch (IOException e) {
            throw new com.google.b.s((Throwable)e);
        }
        catch (NumberFormatException numberFormatException) {
            throw new com.google.b.y((Throwable)numberFormatException);
        }
    }

    /**
     * An Appendable that is already a Writer is returned as is. Any other Appendable is wrapped in
     * ah.
     */
    public static Writer a(Appendable appendable) {
        return appendable instanceof Writer ? (Writer)appendable : new ah(appendable);
    }

    public static void a(com.google.b.r element, com.google.b.d.d writer) throws IOException {
        com.google.b.b.a.ab.C.a(writer, element);
    }

    /**
     * Each call delegates to the stored factory's g().
     */
    @Override
    public final Object a() {
        return this.a.g();
    }
}
