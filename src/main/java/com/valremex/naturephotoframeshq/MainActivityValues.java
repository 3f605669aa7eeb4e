package com.valremex.naturephotoframeshq;

public final class MainActivityValues {
    private MainActivityValues() {
    }

    public MainActivityValues(byte by2) {
    }

    /**
     * getPrimaryValue returns the gallery request code, and getSecondaryValue below the camera one.
     */
    public static final int getPrimaryValue(MainActivityValues mainActivityValues) {
        return MainActivity.getGalleryRequestCode();
    }

    public static final int getSecondaryValue(MainActivityValues mainActivityValues) {
        return MainActivity.getCameraRequestCode();
    }
}
