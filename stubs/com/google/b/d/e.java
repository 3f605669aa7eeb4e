// Stand-in: replaces the shortened Gson name com.google.b.d.e (MalformedJsonException: the text is
// not well-formed JSON). The real one is final, so this is its own IOException.
package com.google.b.d;

import java.io.IOException;

public final class e extends IOException {
    public e(String message) {
        super(message);
    }

    public e(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
