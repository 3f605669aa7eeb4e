package com.valremex.naturephotoframeshq;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.valremex.naturephotoframeshq.util.PermissionHelper;

final class CameraPermissionListener
        implements View.OnClickListener {
    private MainActivity activity;

    @Override
    public final void onClick(View view) {
        // The camera opens only when both CAMERA and READ_EXTERNAL_STORAGE are granted. Otherwise
        // only CAMERA is requested.
        if (PermissionHelper.hasPermission((Context)this.activity, "android.permission.CAMERA") && PermissionHelper.hasPermission((Context)this.activity, "android.permission.READ_EXTERNAL_STORAGE")) {
            Log.e(this.activity.getTag(), "Permission Granted do Operation");
            MainActivity.openCamera(this.activity);
            return;
        }
        Log.e(this.activity.getTag(), "Need to Ask Permission");
        MainActivity mainActivity = this.activity;
        Constants constants = TopActivity.Companion;
        // This uses the same request code as the storage request, so result handling cannot tell
        // the two apart by code.
        mainActivity.requestPermission(TopActivity.getPermissionRequestCode(), "android.permission.CAMERA");
    }

    CameraPermissionListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
