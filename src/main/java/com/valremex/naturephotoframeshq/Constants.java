/*
 * Holder class with a private constructor and a public constructor that ignores its byte argument.
 */
package com.valremex.naturephotoframeshq;

public final class Constants {
    private Constants() {
    }

    public Constants(byte marker) {
        this();
    }
}
