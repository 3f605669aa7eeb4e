package com.valremex.naturephotoframeshq;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Moves the pager back one image and wraps from the first image to the last. A negative position
 * matches neither branch, so nothing happens.
 */
final class PreviousClickListener
        implements View.OnClickListener {
    private FullScreenViewActivity activity;

    @Override
    public final void onClick(View view) {
        String message = "Alex check image position " + FullScreenViewActivity.getPosition(this.activity);
        System.out.println((Object)message);
        if (FullScreenViewActivity.getPosition(this.activity) > 0) {
            FullScreenViewActivity current = this.activity;
            FullScreenViewActivity.setPosition(current, FullScreenViewActivity.getPosition(current) - 1);
            ViewPager pager = FullScreenViewActivity.getViewPager(this.activity);
            if (pager == null) {
                a.d.a.a_2.a();
            }
            // The position is stored on the activity first, and the pager is then moved to that
            // stored value.
            pager.b(FullScreenViewActivity.getPosition(this.activity));
        } else if (FullScreenViewActivity.getPosition(this.activity) == 0) {
            // Wrap around to the last image
            FullScreenViewActivity.setPosition(this.activity, FullScreenViewActivity.getImageList(this.activity).size() - 1);
            // With an empty image list, the wrap sets the position to -1.
            ViewPager pager = FullScreenViewActivity.getViewPager(this.activity);
            if (pager == null) {
                a.d.a.a_2.a();
            }
            pager.b(FullScreenViewActivity.getPosition(this.activity));
        }
    }

    PreviousClickListener(FullScreenViewActivity fullScreenViewActivity) {
        this.activity = fullScreenViewActivity;
    }
}
