// Stand-in: the rewarded video behind MobileAds.getRewardedVideoAdInstance (replaces the SDK's
// implementation; ads are not rebuilt). loadAd loads at once and reports it; show() on a loaded
// video reports opened, started, the reward (one "reward"), closed, and the video is used up.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public final class StandInRewardedVideoAd implements RewardedVideoAd {
    public static final String REWARD_TYPE = "reward";
    public static final int REWARD_AMOUNT = 1;

    private RewardedVideoAdListener listener;
    private String adUnitId;
    private boolean loaded;
    private boolean paused;

    @Override
    public void loadAd(String adUnitId, AdRequest request) {
        this.adUnitId = adUnitId;
        loaded = true;
        if (listener != null) {
            listener.onRewardedVideoAdLoaded();
        }
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        RewardedVideoAdListener current = listener;
        if (current == null) {
            return;
        }
        current.onRewardedVideoAdOpened();
        current.onRewardedVideoStarted();
        current.onRewarded(new Reward(REWARD_TYPE, REWARD_AMOUNT));
        current.onRewardedVideoAdClosed();
    }

    @Override
    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    @Override
    public RewardedVideoAdListener getRewardedVideoAdListener() {
        return listener;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public boolean isPaused() {
        return paused;
    }

    @Override
    public void pause(Context context) {
        paused = true;
    }

    @Override
    public void resume(Context context) {
        paused = false;
    }

    /** Drops the loaded video and the listener. */
    @Override
    public void destroy(Context context) {
        loaded = false;
        listener = null;
    }

    static final class Reward implements RewardItem {
        private final String type;
        private final int amount;

        Reward(String type, int amount) {
            this.type = type;
            this.amount = amount;
        }

        @Override
        public String getType() {
            return type;
        }

        @Override
        public int getAmount() {
            return amount;
        }
    }
}
