/*
 * Static helper that returns the full-screen viewer's log tag; its companion argument is ignored.
 */
package com.valremex.naturephotoframeshq;

public final class LogTags {
    private LogTags() {
    }

    public LogTags(byte marker) {
        this();
    }

    public static final String logTag(FullScreenViewActivity.Companion companion) {
        return FullScreenViewActivity.getTAG();
    }
}
