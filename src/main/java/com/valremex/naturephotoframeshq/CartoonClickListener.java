/*
 * When its view is clicked, opens the editor's style picker with the cartoon image list under the
 * title "Cartoon".
 */
package com.valremex.naturephotoframeshq;

import android.view.View;

final class CartoonClickListener implements View.OnClickListener {
    private FrameEditingActivity activity;

    CartoonClickListener(FrameEditingActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        activity.showStyleDialog(activity.getCartoonList(), "Cartoon");
    }
}
