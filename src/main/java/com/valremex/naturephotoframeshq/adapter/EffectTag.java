/*
 * Static helper that returns EffectAdapter's log tag; the argument passed in is not used.
 */
package com.valremex.naturephotoframeshq.adapter;

public final class EffectTag {
    private EffectTag() {
    }

    public EffectTag(byte marker) {
        this();
    }

    public static final String tagOf(EffectTag companion) {
        return EffectAdapter.getTag();
    }
}
