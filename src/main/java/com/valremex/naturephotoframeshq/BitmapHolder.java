/*
 * Shares a single Bitmap across the package through one static field.
 */
package com.valremex.naturephotoframeshq;

import android.graphics.Bitmap;

public class BitmapHolder
{
    static Bitmap bitmap;

    private BitmapHolder() {
    }

    public BitmapHolder(byte marker) {
    }
}
