/*
 * Opens MainActivity's gallery on click when reading external storage is already granted.
 * Otherwise it logs the click and requests that permission under TopActivity's shared request
 * code.
 */
package com.valremex.naturephotoframeshq;

import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

final class StoragePermissionListener
        implements View.OnClickListener {
    private MainActivity activity;

    @Override
    public final void onClick(View view) {
        // Only READ_EXTERNAL_STORAGE is checked, unlike the camera listener, which needs the
        // camera permission as well.
        if (ContextCompat.checkSelfPermission(this.activity, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            Log.e(this.activity.getLogTag(), "Need to Ask Permission");
            this.activity.requestPermission(TopActivity.PERMISSION_REQUEST_CODE, "android.permission.READ_EXTERNAL_STORAGE");
            return;
        }
        Log.e(this.activity.getLogTag(), "Permission Granted do Operation");
        MainActivity.openGallery(this.activity);
    }

    StoragePermissionListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
