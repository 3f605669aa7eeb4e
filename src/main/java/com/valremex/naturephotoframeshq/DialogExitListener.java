/*
 * Dialog button handler that dismisses the alert held in a shared Ref.ObjectRef, if one is set,
 * and then finishes the activity.
 */
package com.valremex.naturephotoframeshq;

import kotlin.jvm.internal.Ref;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class DialogExitListener implements DialogInterface.OnClickListener {
  private TopActivity activity;
  private Ref.ObjectRef alertHolder;

  DialogExitListener(TopActivity topActivity, Ref.ObjectRef objectRef) {
    this.activity = topActivity;
    this.alertHolder = objectRef;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int id) {
    AlertDialog alertDialog = (AlertDialog) this.alertHolder.element;
    if (alertDialog != null) {
      alertDialog.dismiss();
    }
    // Runs even when the holder is empty, so this button always closes the activity.
    this.activity.finish();
  }
}
