/*
 * When its view is clicked, opens the editor's style picker with the cake image list under the
 * title "Cake".
 */
package com.valremex.naturephotoframeshq;

import android.view.View;

final class CakeClickListener implements View.OnClickListener {
    private FrameEditingActivity activity;

    CakeClickListener(FrameEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showStyleDialog(activity.getCakeList(), "Cake");
    }
}
