package com.valremex.naturephotoframeshq.adapter;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    private FullscreenPagerAdapter activity;

    FinishClickListener(FullscreenPagerAdapter activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Finishes the activity held by the pager adapter when the view is clicked.
        activity.getActivity().finish();
    }
}
