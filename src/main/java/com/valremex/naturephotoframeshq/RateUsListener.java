package com.valremex.naturephotoframeshq;

import android.app.AlertDialog;
import android.content.DialogInterface;

import kotlin.jvm.internal.Ref;

final class RateUsListener implements DialogInterface.OnClickListener {
  private TopActivity activity;
  private Ref.ObjectRef alertHolder;

  RateUsListener(TopActivity topActivity, Ref.ObjectRef objectRef) {
    this.activity = topActivity;
    this.alertHolder = objectRef;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int id) {
    AlertDialog alertDialog = (AlertDialog) this.alertHolder.element;
    if (alertDialog != null) {
      alertDialog.dismiss();
    }
    // Opens this app's store page.
    this.activity.rateApp(this.activity.getPackageName());
  }
}
