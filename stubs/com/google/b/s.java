// Stand-in: replaces the shortened Gson name com.google.b.s (JsonIOException: reading or writing
// failed). The real JsonIOException is final, so this extends its base JsonParseException.
package com.google.b;

import com.google.gson.JsonParseException;

public class s extends JsonParseException {
    public s(String message) {
        super(message);
    }

    public s(String message, Throwable cause) {
        super(message, cause);
    }

    public s(Throwable cause) {
        super(cause);
    }
}
