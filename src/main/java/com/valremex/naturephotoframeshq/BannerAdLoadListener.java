package com.valremex.naturephotoframeshq;

import android.view.View;

import com.google.android.gms.ads.AdListener;

public final class BannerAdLoadListener extends AdListener {
  private TopActivity activity;

  BannerAdLoadListener(TopActivity topActivity) {
    this.activity = topActivity;
  }

  @Override
  public final void onAdLoaded() {
    // Same behaviour as BannerAdListener: the container is shown, then the base handler runs.
    this.activity.getBannerContainer().setVisibility(View.VISIBLE);
    super.onAdLoaded();
  }
}
