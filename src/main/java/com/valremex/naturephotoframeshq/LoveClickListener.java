/*
 * When its view is clicked, opens the editor's style picker with the love image list under the
 * title "Love".
 */
package com.valremex.naturephotoframeshq;

import android.view.View;

final class LoveClickListener implements View.OnClickListener {
    private FrameEditingActivity activity;

    LoveClickListener(FrameEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showStyleDialog(activity.getLoveList(), "Love");
    }
}
