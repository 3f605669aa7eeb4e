/*
 * Exposes MainActivity's gallery and camera request codes through static getters. The
 * MainActivityValues argument they take is never read, and both constructors are empty.
 */
package com.valremex.naturephotoframeshq;

public final class MainActivityValues {
    private MainActivityValues() {
    }

    public MainActivityValues(byte marker) {
    }

    /**
     * Both getters forward to MainActivity's request codes.
     */
    public static final int getGalleryRequestCode(MainActivityValues mainActivityValues) {
        return MainActivity.getGalleryRequestCode();
    }

    public static final int getCameraRequestCode(MainActivityValues mainActivityValues) {
        return MainActivity.getCameraRequestCode();
    }
}
