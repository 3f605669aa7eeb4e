/*
 * Binds NaiveUser entries into image rows the same way GalleryAdapter2 does, but inflates
 * item_image and builds ImageViewHolder. Each frame is loaded resized to 786 by 786 pixels. A
 * failed lookup into ImageConstants.frames is not caught here, so it propagates out of
 * onBindViewHolder.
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
 * The Context passed in must implement ImageClickListener, or construction throws
 * ClassCastException.
 */
class ImagesAdapter2(mContext: Context, internal val images: List<NaiveUser>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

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
        val imageViewHolder = holder as ImageViewHolder
        Log.e(tag, "Rowan Images Pos : ${naiveUser.position}")
        if (naiveUser != null) {
            // A true visibility hides the lock overlay and false shows it. Both are set on every
            // bind so a recycled holder drops the previous row's state.
            if (naiveUser.visibility) {
                imageViewHolder.lockLayout.visibility = View.GONE
            } else {
                imageViewHolder.lockLayout.visibility = View.VISIBLE
            }
            // naiveUser.position must be a valid index into ImageConstants.frames.
            Glide.with(context!!).load(ImageConstants.frames.get(naiveUser.position))
                    .diskCacheStrategy(DiskCacheStrategy.NONE).override(786, 786)
                    .into(imageViewHolder.logoView)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing the parent with attachToRoot false lets the row's layout params come from the
        // RecyclerView while leaving attachment to it.
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_image, viewGroup, false)
        return ImageViewHolder(this, inflate)
    }

    /**
     * tag exposes the private TAG so ImageViewHolder logs under the same tag.
     */
    companion object {
        val tag: String
            get() = TAG
        private val TAG = "ImagesAdapter"
    }
}
