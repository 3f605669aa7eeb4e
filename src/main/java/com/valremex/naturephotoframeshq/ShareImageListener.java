/*
 * Shares the image at the activity's current position through the system chooser. The file path
 * becomes a content URI through FileProvider with the package's authority. The receiving app is
 * granted read access to that URI, and the activity's store link is attached as text.
 */
package com.valremex.naturephotoframeshq;

import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;

import java.io.File;

final class ShareImageListener implements View.OnClickListener {
    private FullScreenViewActivity activity;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        Log.e("Alex", "" + this.activity.getImages().get(this.activity.getPosition()));
        Log.e("On sharemyimg", "position\n" + this.activity.getPosition());
        // FileProvider.getUriForFile throws IllegalArgumentException when the file lies outside
        // the paths configured for this authority.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this.activity, "com.valremex.naturephotoframeshq.provider", new File(this.activity.getImages().get(this.activity.getPosition()).getFilePath())));
        // Without this flag the receiving app cannot open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_TEXT, this.activity.getStoreLink());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        this.activity.startActivity(Intent.createChooser(intent, "Share Image"));
    }

    ShareImageListener(FullScreenViewActivity activity) {
        this.activity = activity;
    }
}
