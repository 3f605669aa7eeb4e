/*
 * Keeps the full-screen viewer's current position in step with the pager: each page selection is
 * logged under the viewer's tag, and its index is passed to the activity.
 */
package com.valremex.naturephotoframeshq;

import android.support.v4.view.ViewPager;
import android.util.Log;

public final class FullScreenPageListener extends ViewPager.SimpleOnPageChangeListener {
    private FullScreenViewActivity activity;

    FullScreenPageListener(FullScreenViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        Log.e(LogTags.logTag(FullScreenViewActivity.Companion), "onPageSelected: " + position);
        activity.setPosition(position);
    }
}
