package com.valremex.naturephotoframeshq;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Moves the pager forward one image and wraps from the last image to the first. A position past
 * the end matches neither branch.
 */
final class NextClickListener
        implements View.OnClickListener {
    private FullScreenViewActivity activity;

    @Override
    public final void onClick(View view) {
        String message = "Alex check image position " + FullScreenViewActivity.getPosition(this.activity);
        System.out.println((Object)message);
        // With an empty list, size() - 1 is -1, so neither branch runs.
        if (FullScreenViewActivity.getPosition(this.activity) < FullScreenViewActivity.getImageList(this.activity).size() - 1) {
            FullScreenViewActivity current = this.activity;
            FullScreenViewActivity.setPosition(current, FullScreenViewActivity.getPosition(current) + 1);
            ViewPager pager = FullScreenViewActivity.getViewPager(this.activity);
            if (pager == null) {
                a.d.a.a_2.a();
            }
            // The stored position is updated before the pager moves, so both agree.
            pager.b(FullScreenViewActivity.getPosition(this.activity));
        } else if (FullScreenViewActivity.getPosition(this.activity) == FullScreenViewActivity.getImageList(this.activity).size() - 1) {
            // Wrap around to the first image
            FullScreenViewActivity.setPosition(this.activity, 0);
            ViewPager pager = FullScreenViewActivity.getViewPager(this.activity);
            if (pager == null) {
                a.d.a.a_2.a();
            }
            pager.b(FullScreenViewActivity.getPosition(this.activity));
        }
    }

    NextClickListener(FullScreenViewActivity fullScreenViewActivity) {
        this.activity = fullScreenViewActivity;
    }
}
