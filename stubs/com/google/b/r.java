// Stand-in: replaces the shortened Gson name com.google.b.r (a JSON element). Wraps a real
// com.google.gson.JsonElement.
package com.google.b;

import com.google.gson.JsonElement;

public class r {
    private final JsonElement element;

    r(JsonElement element) {
        this.element = element;
    }

    /** Wraps a real element; a missing or JSON null element is t.a. */
    public static r wrap(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return t.a;
        }
        return new r(element);
    }

    public JsonElement unwrap() {
        return element;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r && element.equals(((r) other).element);
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }

    /** The element as compact JSON text. */
    @Override
    public String toString() {
        return element.toString();
    }
}
