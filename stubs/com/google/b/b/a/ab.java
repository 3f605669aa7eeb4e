// Stand-in: replaces the shortened Gson name com.google.b.b.a.ab (TypeAdapters); only C, the JSON
// element adapter, is used. It hands on to real Gson's JsonElement adapter.
package com.google.b.b.a;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;

public final class ab {
    private static final TypeAdapter<JsonElement> ELEMENTS = new Gson().getAdapter(JsonElement.class);

    /** Reads and writes whole JSON elements; a syntax error while reading is reported as e. */
    public static final com.google.b.ac<com.google.b.r> C = new com.google.b.ac<com.google.b.r>() {
        @Override
        public com.google.b.r a(com.google.b.d.a_2 in) throws IOException {
            try {
                return com.google.b.r.wrap(ELEMENTS.read(in));
            } catch (MalformedJsonException ex) {
                throw new com.google.b.d.e(ex);
            }
        }

        @Override
        public void a(com.google.b.d.d out, com.google.b.r value) throws IOException {
            ELEMENTS.write(out, value == null ? JsonNull.INSTANCE : value.unwrap());
        }
    };

    private ab() {
    }
}
