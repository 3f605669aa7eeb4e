/*
 * Deferred editor setup: attaches a TouchListener to the movable image, removes the editing
 * controls, and then clears the activity's handler field once it runs.
 */
package com.valremex.naturephotoframeshq;

import com.valremex.naturephotoframeshq.touch.TouchListener;

final class InitTouchRunnable implements Runnable {
    private FrameEditingActivity activity;

    InitTouchRunnable(FrameEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.getMovableImage().setOnTouchListener(
                new TouchListener(activity));
        activity.removeControls();
        activity.setHandler(null);
    }
}
