/*
 * Shows NaiveUser entries as gallery rows, each with an image from ImageConstants.frames and a
 * lock overlay. onCreateViewHolder inflates item_gallery_image into a GalleryViewHolder that keeps
 * a reference to this adapter, and onBindViewHolder then fills it. Taps go from the holder through
 * this adapter's listener and images fields to the hosting context.
 */
package com.valremex.naturephotoframeshq.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.valremex.naturephotoframeshq.R
import com.valremex.naturephotoframeshq.util.ImageConstants
import com.valremex.naturephotoframeshq.listener.ImageClickListener
import com.valremex.naturephotoframeshq.model.NaiveUser

/**
 * The Context passed in must implement ImageClickListener, or the cast in init throws
 * ClassCastException when the adapter is built.
 */
class GalleryAdapter2 (mContext: Context, internal val images: List<NaiveUser>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Internal so GalleryViewHolder can reach it when forwarding a tap.
     */
    internal val listener: ImageClickListener
    private val context: Context? = mContext

    init {
        // The hosting context receives the image clicks
        listener = context as ImageClickListener
    }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val naiveUser = images[position]
        val galleryViewHolder = holder as GalleryViewHolder
        Log.e(tag, "Rowan Images Pos : ${naiveUser.position}")
        if (naiveUser != null) {
            // A true visibility hides the lock overlay and false shows it. Both branches set it
            // because a recycled holder keeps the previous row's state.
            if (naiveUser.visibility) {
                galleryViewHolder.lockLayout.visibility = View.GONE
            } else {
                galleryViewHolder.lockLayout.visibility = View.VISIBLE
            }

            // An exception here is printed rather than thrown, including one from a position
            // outside frames. The row keeps the lock state set above.
            try {
                // DiskCacheStrategy.NONE keeps Glide from writing this image to its disk cache, so
                // a later bind reloads it unless the memory cache still has it.
                Glide.with(context!!).load(ImageConstants.frames.get(naiveUser.position)).diskCacheStrategy(DiskCacheStrategy.NONE).into(galleryViewHolder.logoView)
            }
            catch (ex : Exception){
                ex.printStackTrace()
            }

        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_gallery_image, viewGroup, false)
        // Passing this lets the holder read listener and images at click time.
        return GalleryViewHolder(this, inflate)
    }

    companion object {
        val tag: String
            get() = TAG
        private val TAG = "ImagesAdapter"
    }
}
