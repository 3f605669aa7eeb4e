/*
 * Opens FrameEditingActivity for a tapped gallery item. It passes GalleryActivity's current image
 * path as "imgpath" and the tapped adapter position as "imgframe".
 */
package com.valremex.naturephotoframeshq;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

final class GalleryItemClickListener
        implements AdapterView.OnItemClickListener {
    private GalleryActivity activity;

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Every tap is logged at error level under the tag "Alex".
        Log.e("Alex", "Item : " + position);
        Intent intent = new Intent(this.activity, FrameEditingActivity.class);
        this.activity.startActivity(intent.putExtra("imgpath", GalleryActivity.getImagePath()).putExtra("imgframe", position));
    }

    GalleryItemClickListener(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
    }
}
