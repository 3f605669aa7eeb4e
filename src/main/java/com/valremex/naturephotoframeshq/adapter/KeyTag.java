/*
 * Static helper that returns KeyAdapter's log tag; its argument is not used.
 */
package com.valremex.naturephotoframeshq.adapter;

public final class KeyTag {
    private KeyTag() {
    }

    public KeyTag(byte marker) {
        this();
    }

    public static final String tagOf(KeyTag companion) {
        return KeyAdapter.getTag();
    }
}
