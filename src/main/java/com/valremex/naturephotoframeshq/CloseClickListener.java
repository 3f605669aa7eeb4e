package com.valremex.naturephotoframeshq;

import android.view.View;

/**
 * Forwards every click to FullScreenViewActivity.close for its activity.
 */
final class CloseClickListener
        implements View.OnClickListener {
    private FullScreenViewActivity activity;

    @Override
    public final void onClick(View view) {
        FullScreenViewActivity.close(this.activity);
    }

    CloseClickListener(FullScreenViewActivity fullScreenViewActivity) {
        this.activity = fullScreenViewActivity;
    }
}
