package com.valremex.naturephotoframeshq;

import android.view.animation.Animation;
import android.widget.RelativeLayout;

public final class FrameAnimationListener implements Animation.AnimationListener {
    private FrameEditingClickListener holder;

    FrameAnimationListener(FrameEditingClickListener frameEditingClickListener) {
        this.holder = frameEditingClickListener;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Hidden only once the animation ends, so the layout stays visible while it runs. 8 is
        // View.GONE, which also frees its space, and a null layout is skipped.
        RelativeLayout scrollLayout = this.holder.activity.getScrollLayout();
        if (scrollLayout != null) {
            scrollLayout.setVisibility(8);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
