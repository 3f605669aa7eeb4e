package com.valremex.naturephotoframeshq;

import android.content.Context;
import android.util.Log;
import android.view.View;

final class StoragePermissionListener
        implements View.OnClickListener {
    private MainActivity activity;

    @Override
    public final void onClick(View view) {
        // Any nonzero result requests READ_EXTERNAL_STORAGE and returns without opening the
        // gallery. The request code is shared with the camera request.
        if (android.support.v4.a.a_2.b((Context)this.activity, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            Log.e(this.activity.getTag(), "Need to Ask Permission");
            MainActivity mainActivity = this.activity;
            Constants constants = TopActivity.Companion;
            mainActivity.requestPermission(TopActivity.getPermissionRequestCode(), "android.permission.READ_EXTERNAL_STORAGE");
            return;
        }
        Log.e(this.activity.getTag(), "Permission Granted do Operation");
        MainActivity.openGallery(this.activity);
    }

    StoragePermissionListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
