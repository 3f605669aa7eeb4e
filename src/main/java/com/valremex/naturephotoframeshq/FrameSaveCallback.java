/*
 * Turns a finished text view into a bitmap sticker on the editing activity and keeps a use count
 * in preferences that triggers an interstitial ad.
 */
package com.valremex.naturephotoframeshq;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.TextView;

import com.valremex.naturephotoframeshq.textinput.TextInputCallback;
import com.valremex.naturephotoframeshq.util.PrefsHelper;

final class FrameSaveCallback implements TextInputCallback {
 private FrameEditingClickListener clickListener;

 FrameSaveCallback(FrameEditingClickListener frameEditingClickListener) {
  this.clickListener = frameEditingClickListener;
 }

 @Override
 public final void onTextReady(TextView textView) {
  Bitmap bitmap = FrameEditingActivity.getBitmapFromView(textView);
  this.clickListener.activity.addStickerView(bitmap);
  Context context = this.clickListener.activity;
  // The count defaults to 0, so the first sticker already shows an ad; counts 0, 4 and 8 pass the
  // check, which means the first, fifth and ninth sticker.
  int count = PrefsHelper.getInt(context, PrefsHelper.getCountKey(), 0);
  Log.e(FrameEditingActivity.getTag2(), "Alex Count = " + count);
  // An interstitial is shown on every fourth save
  if (count % 4 == 0) {
   Log.e(FrameEditingActivity.getTag2(), "ad Condition Satisfied" + count);
   this.clickListener.activity.showInterstitialAd();
  }
  // The count is stored after the check, so the next call sees the incremented value.
  PrefsHelper.setInt(context, PrefsHelper.getCountKey(), count + 1);
 }
}
