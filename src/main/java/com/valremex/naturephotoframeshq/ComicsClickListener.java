/*
 * When its view is clicked, opens the editor's style picker with the comic image list under the
 * title "Comics".
 */
package com.valremex.naturephotoframeshq;

import android.view.View;

final class ComicsClickListener implements View.OnClickListener {
    private FrameEditingActivity activity;

    ComicsClickListener(FrameEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showStyleDialog(activity.getComicList(), "Comics");
    }
}
