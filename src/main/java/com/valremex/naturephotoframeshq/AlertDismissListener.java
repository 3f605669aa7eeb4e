/*
 * Dialog button handler that dismisses the AlertDialog kept in a shared Ref.ObjectRef.
 */
package com.valremex.naturephotoframeshq;

import kotlin.jvm.internal.Ref;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class AlertDismissListener implements DialogInterface.OnClickListener {
  /**
   * The holder is read at click time, so the dialog can be stored in it after this listener is
   * built.
   */
  private Ref.ObjectRef alertHolder;

  AlertDismissListener(Ref.ObjectRef objectRef) {
    this.alertHolder = objectRef;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int id) {
    AlertDialog alertDialog = (AlertDialog) this.alertHolder.element;
    if (alertDialog != null) {
      alertDialog.dismiss();
    }
  }
}
