/*
 * Animation callback for an AppViewHolder that clears the logo view's transient-state flag when
 * the animation ends, so the view can again be recycled normally. Start and repeat do nothing.
 */
package com.valremex.naturephotoframeshq.adapter;

import android.view.animation.Animation;

public final class TransientStateResetListener implements Animation.AnimationListener {
    private AppViewHolder owner;

    TransientStateResetListener(AppViewHolder appViewHolder) {
        this.owner = appViewHolder;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        owner.getLogo().setHasTransientState(false);
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
