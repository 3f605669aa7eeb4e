package com.valremex.naturephotoframeshq;

import android.app.AlertDialog;
import android.view.View;

final class ScreenDialogCloseListener implements View.OnClickListener {
 private FrameEditingClickListener holder;

 ScreenDialogCloseListener(FrameEditingClickListener frameEditingClickListener) {
  this.holder = frameEditingClickListener;
 }

 @Override
 public final void onClick(View v) {
  // Reaches the activity through the shared FrameEditingClickListener; a null unlock dialog makes
  // the click do nothing.
  AlertDialog unlockDialog = this.holder.activity.getUnlockDialog();
  if (unlockDialog != null) {
   unlockDialog.dismiss();
  }
 }
}
