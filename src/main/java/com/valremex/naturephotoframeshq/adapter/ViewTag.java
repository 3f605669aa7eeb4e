/*
 * Static helper that returns ViewAdapter's log tag; its argument is not used.
 */
package com.valremex.naturephotoframeshq.adapter;

public final class ViewTag {
    private ViewTag() {
    }

    public ViewTag(byte marker) {
        this();
    }

    public static final String tagOf(ViewTag companion) {
        return ViewAdapter.getTag();
    }
}
