package com.valremex.naturephotoframeshq;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

/**
 * Opens the collection screen only when storage read access is already granted; otherwise it asks
 * for the permission instead.
 */
final class StorageCheckClickListener implements View.OnClickListener {
   private MainActivity activity;

   StorageCheckClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

   @Override
   public final void onClick(View v) {
        // 0 is PackageManager.PERMISSION_GRANTED, so any other result, including a denial, takes
        // the request path.
        switch (ContextCompat.checkSelfPermission(this.activity, "android.permission.READ_EXTERNAL_STORAGE")) {
            case 0:
                Log.e(this.activity.getLogTag(), "Permission Granted do Operation");
                MainActivity mainActivity = this.activity;
                Intent intent = new Intent(mainActivity, CollectionActivity.class);
                mainActivity.startActivity(intent);
                return;
            default:
                Log.e(this.activity.getLogTag(), "Need to Ask Permission");
                MainActivity mainActivity2 = this.activity;
                TopActivity.Companion companion = TopActivity.Companion;
                // This click only requests the permission and does not open the collection screen.
                mainActivity2.requestPermission(TopActivity.PERMISSION_REQUEST_CODE, "android.permission.READ_EXTERNAL_STORAGE");
                return;
        }
    }

}
