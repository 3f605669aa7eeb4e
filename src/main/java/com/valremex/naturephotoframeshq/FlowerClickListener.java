/*
 * When its view is clicked, opens the editor's style picker with the flower image list under the
 * title "Flower".
 */
package com.valremex.naturephotoframeshq;

import android.view.View;

final class FlowerClickListener implements View.OnClickListener {
    private FrameEditingActivity activity;

    FlowerClickListener(FrameEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showStyleDialog(activity.getFlowerList(), "Flower");
    }
}
