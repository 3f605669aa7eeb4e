/*
 * Handles a click that should open MainActivity's camera. The camera opens only when the camera
 * and storage-read permissions are both granted. Otherwise the click is logged and the camera
 * permission is requested under TopActivity's shared request code.
 */
package com.valremex.naturephotoframeshq;

import android.util.Log;
import android.view.View;

import com.valremex.naturephotoframeshq.util.ImageConstants;

final class CameraPermissionListener
        implements View.OnClickListener {
    private MainActivity activity;

    @Override
    public final void onClick(View view) {
        if (ImageConstants.hasPermission(this.activity, "android.permission.CAMERA") && ImageConstants.hasPermission(this.activity, "android.permission.READ_EXTERNAL_STORAGE")) {
            Log.e(this.activity.getLogTag(), "Permission Granted do Operation");
            MainActivity.openCamera(this.activity);
            // Returning here keeps a click that opened the camera from also logging and requesting
            // permission.
            return;
        }
        Log.e(this.activity.getLogTag(), "Need to Ask Permission");
        this.activity.requestPermission(TopActivity.PERMISSION_REQUEST_CODE, "android.permission.CAMERA");
    }

    CameraPermissionListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
