/*
 * Static helper that returns HelperAdapter's log tag; the argument passed in is not used.
 */
package com.valremex.naturephotoframeshq.adapter;

public final class HelperTag {
    private HelperTag() {
    }

    public HelperTag(byte marker) {
        this();
    }

    public static final String tagOf(HelperTag companion) {
        return HelperAdapter.getTag();
    }
}
