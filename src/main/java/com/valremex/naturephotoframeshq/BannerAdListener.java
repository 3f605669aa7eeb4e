/*
 * Makes TopActivity's banner container visible once a banner ad finishes loading, so the container
 * can stay hidden until an ad is there to show.
 */
package com.valremex.naturephotoframeshq;

import android.view.View;

import com.google.android.gms.ads.AdListener;

public final class BannerAdListener extends AdListener {
    private TopActivity activity;

    BannerAdListener(TopActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        // The container is shown before the base handler runs.
        this.activity.getBannerContainer().setVisibility(View.VISIBLE);
        super.onAdLoaded();
    }
}
