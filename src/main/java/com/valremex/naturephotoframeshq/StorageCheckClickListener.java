/*
 * Opens CollectionActivity when permission to read external storage is already held; otherwise it
 * asks MainActivity to request that permission.
 */
package com.valremex.naturephotoframeshq;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

final class StorageCheckClickListener implements View.OnClickListener {
   private MainActivity activity;

   StorageCheckClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

   @Override
   public final void onClick(View v) {
        // Any result other than PERMISSION_GRANTED, including a denial, takes the request path.
        switch (ContextCompat.checkSelfPermission(this.activity, "android.permission.READ_EXTERNAL_STORAGE")) {
            case PackageManager.PERMISSION_GRANTED:
                Log.e(this.activity.getLogTag(), "Permission Granted do Operation");
                // Reached only when checkSelfPermission returns PERMISSION_GRANTED.
                Intent intent = new Intent(this.activity, CollectionActivity.class);
                this.activity.startActivity(intent);
                return;
            default:
                Log.e(this.activity.getLogTag(), "Need to Ask Permission");
                // TopActivity.PERMISSION_REQUEST_CODE is passed with the same permission name that
                // was checked; CollectionActivity is not started on this click.
                this.activity.requestPermission(TopActivity.PERMISSION_REQUEST_CODE, "android.permission.READ_EXTERNAL_STORAGE");
                return;
        }
    }

}
