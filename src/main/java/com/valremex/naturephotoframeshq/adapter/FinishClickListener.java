/*
 * On click, closes the screen that hosts the full-screen pager by finishing the adapter's
 * activity.
 */
package com.valremex.naturephotoframeshq.adapter;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    private FullscreenPagerAdapter adapter;

    FinishClickListener(FullscreenPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        adapter.getActivity().finish();
    }
}
