/*
 * View click handler that dismisses the editing activity's frames dialog, reached through the
 * click listener's activity; a null dialog is skipped.
 */
package com.valremex.naturephotoframeshq;

import android.app.AlertDialog;
import android.view.View;

final class ScreenDialogCloseListener implements View.OnClickListener {
 private FrameEditingClickListener clickListener;

 ScreenDialogCloseListener(FrameEditingClickListener frameEditingClickListener) {
  this.clickListener = frameEditingClickListener;
 }

 @Override
 public final void onClick(View v) {
  AlertDialog framesDialog = this.clickListener.activity.getFramesDialog();
  if (framesDialog != null) {
   framesDialog.dismiss();
  }
 }
}
