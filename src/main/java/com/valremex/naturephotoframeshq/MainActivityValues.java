package com.valremex.naturephotoframeshq;

public final class MainActivityValues {
    private MainActivityValues() {
    }

    public MainActivityValues(byte by2) {
    }

    /**
     * getPrimaryValue returns getSecondCode, and getSecondaryValue below returns getFirstCode.
     */
    public static final int getPrimaryValue(MainActivityValues mainActivityValues) {
        return MainActivity.getSecondCode();
    }

    public static final int getSecondaryValue(MainActivityValues mainActivityValues) {
        return MainActivity.getFirstCode();
    }
}
