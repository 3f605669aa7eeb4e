/*
 * When its view is clicked, opens the editor's style picker with the emoji image list under the
 * title "Emoji".
 */
package com.valremex.naturephotoframeshq;

import android.view.View;

final class EmojiClickListener implements View.OnClickListener {
    private FrameEditingActivity activity;

    EmojiClickListener(FrameEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showStyleDialog(activity.getEmojiList(), "Emoji");
    }
}
