/*
 * Handles a dialog button click: it first passes the click to an AlertDismissListener built around
 * the same Ref.ObjectRef, then calls TopActivity.rateApp with this app's package name.
 */
package com.valremex.naturephotoframeshq;

import android.content.DialogInterface;

import kotlin.jvm.internal.Ref;

final class RateUsListener implements DialogInterface.OnClickListener {
  private TopActivity activity;
  private AlertDismissListener dismissListener;

  RateUsListener(TopActivity topActivity, Ref.ObjectRef objectRef) {
    this.activity = topActivity;
    this.dismissListener = new AlertDismissListener(objectRef);
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int id) {
    this.dismissListener.onClick(dialogInterface, id);
    // Opens this app's store page.
    this.activity.rateApp(this.activity.getPackageName());
  }
}
