/*
 * Non-instantiable holder whose static getters return FrameEditingActivity's capture and pick
 * request codes.
 */
package com.valremex.naturephotoframeshq;

public final class FrameEditingConstants {
    private FrameEditingConstants() {
    }

    public FrameEditingConstants(byte marker) {
        this();
    }

    /**
     * The constants argument is ignored, so null may be passed.
     */
    public static final int getCaptureRequestCode(FrameEditingConstants constants) {
        return FrameEditingActivity.getCaptureRequestCode();
    }

    public static final int getPickRequestCode(FrameEditingConstants constants) {
        return FrameEditingActivity.getPickRequestCode();
    }
}
