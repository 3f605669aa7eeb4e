package com.valremex.naturephotoframeshq;

import android.content.DialogInterface;

import com.valremex.naturephotoframeshq.util.ImageConstants;

final class RateDialogListener implements DialogInterface.OnClickListener {
   private TopActivity activity;

   RateDialogListener(TopActivity topActivity) {
        this.activity = topActivity;
    }

   @Override
   public final void onClick(DialogInterface dialog, int id){
        // The dialog and the pressed button id are both ignored; any button wired here runs
        // ImageConstants.openAppSettings.
        ImageConstants.openAppSettings(this.activity);
    }
}
