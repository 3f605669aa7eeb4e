// Stand-in: replaces the shortened Gson name com.google.b.d.a_2 (JsonReader). A real
// com.google.gson.stream.JsonReader; f() is peek() with a syntax error reported as e.
package com.google.b.d;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;

public class a_2 extends JsonReader {
    public a_2(Reader in) {
        super(in);
    }

    /** The kind of the next token, without consuming it. */
    public JsonToken f() throws IOException {
        try {
            return peek();
        } catch (MalformedJsonException ex) {
            throw new e(ex);
        }
    }
}
