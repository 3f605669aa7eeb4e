package com.valremex.naturephotoframeshq;

import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;

import com.valremex.naturephotoframeshq.model.FileModel;

import java.io.File;

/**
 * Shares the image at the activity's current position through a chooser.
 */
final class ShareImageListener implements View.OnClickListener {
    private FullScreenViewActivity activity;

    @Override
    public final void onClick(View view) {
        Intent intent2 = new Intent("android.intent.action.SEND");
        intent2.setType("image/*");
        // This log already calls get(), so a position outside the list fails here, before any
        // intent is built.
        Log.e("Alex", "" + (FileModel)this.activity.getImages().get(this.activity.getPosition()));
        Log.e("On sharemyimg", "position\n" + this.activity.getPosition());
        intent2.putExtra("android.intent.extra.STREAM", (Parcelable)FileProvider.getUriForFile(this.activity, "com.valremex.naturephotoframeshq.provider", new File(((FileModel)this.activity.getImages().get(this.activity.getPosition())).getFilePath())));
        intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent2.putExtra("android.intent.extra.TEXT", this.activity.getStoreLink());
        // 524288 is 0x80000, the value of Intent.FLAG_ACTIVITY_NEW_DOCUMENT.
        intent2.addFlags(524288);
        this.activity.startActivity(Intent.createChooser(intent2, (CharSequence)"Share Image"));
    }

    ShareImageListener(FullScreenViewActivity full2) {
        this.activity = full2;
    }
}
