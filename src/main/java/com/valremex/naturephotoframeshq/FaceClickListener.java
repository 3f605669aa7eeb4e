/*
 * When its view is clicked, opens the editor's style picker with the face image list under the
 * title "Face".
 */
package com.valremex.naturephotoframeshq;

import android.view.View;

final class FaceClickListener implements View.OnClickListener {
    private FrameEditingActivity activity;

    FaceClickListener(FrameEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showStyleDialog(activity.getFaceList(), "Face");
    }
}
