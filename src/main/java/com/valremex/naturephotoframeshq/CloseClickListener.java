/*
 * Binds clicks to the FullScreenViewActivity fixed at construction. The clicked View is ignored,
 * so one instance can serve several buttons.
 */
package com.valremex.naturephotoframeshq;

import android.view.View;

/**
 * Forwards every click to FullScreenViewActivity.showWallpaperDialog for its activity.
 */
final class CloseClickListener
        implements View.OnClickListener {
    private FullScreenViewActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.showWallpaperDialog();
    }

    CloseClickListener(FullScreenViewActivity fullScreenViewActivity) {
        this.activity = fullScreenViewActivity;
    }
}
