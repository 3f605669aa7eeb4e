// Stand-in: replaces the shortened Gson name com.google.b.y (JsonSyntaxException: the input is not
// valid JSON). The real JsonSyntaxException is final, so this extends its base JsonParseException.
package com.google.b;

import com.google.gson.JsonParseException;

public class y extends JsonParseException {
    public y(String message) {
        super(message);
    }

    public y(String message, Throwable cause) {
        super(message, cause);
    }

    public y(Throwable cause) {
        super(cause);
    }
}
