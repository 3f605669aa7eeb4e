// Stand-in: replaces the shortened Gson name com.google.b.a_2 (FieldAttributes: a field as
// exclusion strategies see it). Wraps the real com.google.gson.FieldAttributes.
package com.google.b;

import com.google.gson.FieldAttributes;

import java.lang.reflect.Field;

public final class a_2 {
    private final FieldAttributes attributes;

    public a_2(Field field) {
        this.attributes = new FieldAttributes(field);
    }

    public FieldAttributes attributes() {
        return attributes;
    }
}
