/*
 * Dismisses an alert dialog held in a Kotlin Ref.ObjectRef when one of its buttons is clicked, and
 * skips a null element, such as a dialog not yet assigned.
 */
package com.valremex.naturephotoframeshq;

import kotlin.jvm.internal.Ref;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class AlertCancelListener implements DialogInterface.OnClickListener {
  private Ref.ObjectRef alertHolder;

  AlertCancelListener(Ref.ObjectRef objectRef) {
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
