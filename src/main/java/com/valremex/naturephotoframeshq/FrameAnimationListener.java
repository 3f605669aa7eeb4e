package com.valremex.naturephotoframeshq;

import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

public final class FrameAnimationListener implements Animation.AnimationListener {
    private FrameEditingClickListener clickListener;

    FrameAnimationListener(FrameEditingClickListener frameEditingClickListener) {
        this.clickListener = frameEditingClickListener;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Hidden only once the animation ends, so the layout stays visible while it runs. GONE
        // also frees its space, and a null layout is skipped.
        RelativeLayout scrollLayout = this.clickListener.activity.getScrollLayout();
        if (scrollLayout != null) {
            scrollLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
