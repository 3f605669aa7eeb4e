/*
 * Decodes an image file at reduced resolution in two passes. A bounds-only decode reads the
 * dimensions, then a power-of-two sample size is chosen and the file is opened again for the real
 * decode. IO errors are printed and give null.
 */
package com.valremex.naturephotoframeshq.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class BitmapDecoder {
    private BitmapDecoder() {
    }

    public BitmapDecoder(byte marker) {
        this();
    }

    public static Bitmap decodeSampled(String filePath, int reqWidth, int reqHeight) {
        Bitmap bitmap = null;
        try {
            File file = new File(filePath);
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            FileInputStream in = new FileInputStream(file);
            BitmapFactory.decodeStream(in, null, o);
            in.close();
            int scale = 1;
            // Doubles scale while a further halving would stay at or above both requested sizes.
            // For example, 4000x3000 with 1000x1000 tests 2000x1500, which passes and sets scale
            // 2, then 1000x750, which fails.
            for (int width = o.outWidth / scale / 2; width >= reqWidth && (o.outHeight / scale / 2 >= reqHeight); width = o.outWidth / scale / 2) {
                scale *= 2;
            }
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            in = new FileInputStream(file);
            bitmap = BitmapFactory.decodeStream(in, null, o2);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
