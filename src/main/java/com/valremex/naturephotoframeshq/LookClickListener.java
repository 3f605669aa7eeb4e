/*
 * When its view is clicked, opens the editor's style picker with the glass image list under the
 * title "Look".
 */
package com.valremex.naturephotoframeshq;

import android.view.View;

final class LookClickListener implements View.OnClickListener {
    private FrameEditingActivity activity;

    LookClickListener(FrameEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showStyleDialog(activity.getGlassList(), "Look");
    }
}
