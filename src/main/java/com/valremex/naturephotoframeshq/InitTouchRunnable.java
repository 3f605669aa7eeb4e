package com.valremex.naturephotoframeshq;

import com.valremex.naturephotoframeshq.touch.TouchListener;

final class InitTouchRunnable implements Runnable {
    private FrameEditingActivity activity;

    InitTouchRunnable(FrameEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FrameEditingActivity.getMovableImageView(activity).setOnTouchListener(
                new TouchListener(activity));
        FrameEditingActivity.setupEditing(activity);
        // The handler is cleared last, after the touch listener is attached and editing is set up.
        FrameEditingActivity.setHandler(activity, null);
    }
}
