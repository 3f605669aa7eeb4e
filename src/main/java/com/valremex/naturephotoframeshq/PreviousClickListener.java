/*
 * Moves FullScreenViewActivity's stored position back by one and points its ViewPager there,
 * wrapping from index 0 to the last image. The position field is changed first, and the pager then
 * follows it.
 */
package com.valremex.naturephotoframeshq;

import android.support.v4.view.ViewPager;
import android.view.View;

final class PreviousClickListener
        implements View.OnClickListener {
    private FullScreenViewActivity activity;

    @Override
    public final void onClick(View view) {
        System.out.println("Alex check image position " + this.activity.getPosition());
        // Example with 5 images: position 3 becomes 2, and position 0 wraps to 4. A negative
        // position matches neither branch and is left alone.
        if (this.activity.getPosition() > 0) {
            this.activity.setPosition(this.activity.getPosition() - 1);
            ViewPager pager = this.activity.getViewPager();
            // The NullPointerException is raised after the position was already changed.
            if (pager == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
            }
            pager.setCurrentItem(this.activity.getPosition());
        } else if (this.activity.getPosition() == 0) {
            // Wrap around to the last image
            this.activity.setPosition(this.activity.getImages().size() - 1);
            ViewPager pager = this.activity.getViewPager();
            if (pager == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
            }
            pager.setCurrentItem(this.activity.getPosition());
        }
    }

    PreviousClickListener(FullScreenViewActivity fullScreenViewActivity) {
        this.activity = fullScreenViewActivity;
    }
}
