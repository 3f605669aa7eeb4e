// Stand-in: replaces the shortened Gson name com.google.b.d.d (JsonWriter): a real
// com.google.gson.stream.JsonWriter.
package com.google.b.d;

import com.google.gson.stream.JsonWriter;

import java.io.Writer;

public class d extends JsonWriter {
    public d(Writer out) {
        super(out);
    }
}
