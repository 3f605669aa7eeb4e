/*
 * Shows the frames from ImageConstants.frames in a grid and hands item clicks to
 * GalleryItemClickListener. The "imgpath" extra goes into a static companion field, so it outlives
 * this instance. It stays null when the extra is absent.
 */
package com.valremex.naturephotoframeshq

import android.os.Bundle
import android.view.Window
import android.widget.GridView
import com.valremex.naturephotoframeshq.adapter.GalleryAdapter
import com.valremex.naturephotoframeshq.util.ImageConstants

class GalleryActivity : TopActivity() {

    private lateinit var gridView: GridView

    companion object {
        @JvmStatic val imageIDs = ImageConstants.frames
        @JvmStatic var imagePath: String? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requesting a window feature must happen before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_gallery)
        imagePath = intent.getStringExtra("imgpath")
        gridView = findViewById(R.id.gallerygrid)
        gridView.adapter = GalleryAdapter(this, imageIDs)
        gridView.onItemClickListener = GalleryItemClickListener(this)
    }
}
