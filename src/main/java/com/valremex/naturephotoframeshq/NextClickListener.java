/*
 * Moves FullScreenViewActivity's stored position forward by one and points its ViewPager there,
 * wrapping from the last image back to index 0. The activity's position is updated first, and the
 * pager follows that field rather than its own current item.
 */
package com.valremex.naturephotoframeshq;

import android.support.v4.view.ViewPager;
import android.view.View;

final class NextClickListener
        implements View.OnClickListener {
    private FullScreenViewActivity activity;

    @Override
    public final void onClick(View view) {
        System.out.println("Alex check image position " + this.activity.getPosition());
        // Example with 5 images: position 2 becomes 3, while position 4 is the last and takes the
        // wrap branch. A position beyond the last index, or an empty list, matches neither branch
        // and changes nothing.
        if (this.activity.getPosition() < this.activity.getImages().size() - 1) {
            this.activity.setPosition(this.activity.getPosition() + 1);
            ViewPager pager = this.activity.getViewPager();
            // throwNpe raises a NullPointerException when the activity has no pager, after the
            // position has already been changed.
            if (pager == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
            }
            pager.setCurrentItem(this.activity.getPosition());
        } else if (this.activity.getPosition() == this.activity.getImages().size() - 1) {
            // Wrap around to the first image
            this.activity.setPosition(0);
            ViewPager pager = this.activity.getViewPager();
            if (pager == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
            }
            pager.setCurrentItem(this.activity.getPosition());
        }
    }

    NextClickListener(FullScreenViewActivity fullScreenViewActivity) {
        this.activity = fullScreenViewActivity;
    }
}
