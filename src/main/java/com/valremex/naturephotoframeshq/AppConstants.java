/*
 * Holds no state, and both constructors have empty bodies.
 */
package com.valremex.naturephotoframeshq;

public final class AppConstants
{
    private AppConstants() {
    }

    public AppConstants(byte marker) {
    }
}
