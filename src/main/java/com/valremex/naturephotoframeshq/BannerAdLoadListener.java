package com.valremex.naturephotoframeshq;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

public final class BannerAdLoadListener extends AdListener {
  private TopActivity activity;

  BannerAdLoadListener(TopActivity topActivity) {
    this.activity = topActivity;
  }

  @Override
  public final void onAdLoaded() {
    // Same behaviour as BannerAdListener: the container is shown (0 is View.VISIBLE), then the
    // base handler runs.
    LinearLayout bannerContainer = this.activity.getBannerContainer();
    bannerContainer.setVisibility(0);
    super.onAdLoaded();
  }
}
