/*
 * Static helper that returns SizeAdapter's log tag; its argument is not used.
 */
package com.valremex.naturephotoframeshq.adapter;

public final class SizeTag {
    private SizeTag() {
    }

    public SizeTag(byte marker) {
        this();
    }

    public static final String tagOf(SizeTag companion) {
        return SizeAdapter.getTag();
    }
}
