package com.valremex.naturephotoframeshq;

import android.util.Log;

public final class FullScreenPageListener implements android.support.v4.view.bc {
    private FullScreenViewActivity activity;

    FullScreenPageListener(FullScreenViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(int position) {
        Log.e(LogTags.logTag(FullScreenViewActivity.Companion), "onPageSelected: " + position);
        FullScreenViewActivity.handlePageSelected(activity, position);
    }
}
