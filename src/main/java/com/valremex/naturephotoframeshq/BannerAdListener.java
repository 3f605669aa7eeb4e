package com.valremex.naturephotoframeshq;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

public final class BannerAdListener extends AdListener {
    private TopActivity activity;

    BannerAdListener(TopActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        // 0 is View.VISIBLE; the container is shown before the base handler runs.
        LinearLayout bannerContainer = this.activity.getBannerContainer();
        bannerContainer.setVisibility(0);
        super.onAdLoaded();
    }
}
