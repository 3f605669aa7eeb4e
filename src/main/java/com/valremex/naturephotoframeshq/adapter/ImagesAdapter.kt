/*
 * Lists drawable images from imageIds in a RecyclerView, each row showing its image through Glide
 * and a numbered caption built from title. ImagesViewHolder reads the same imageIds list on a tap,
 * so changing the list without notifying the adapter can hand the DialogListener an id other than
 * the one shown.
 */
package com.valremex.naturephotoframeshq.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.valremex.naturephotoframeshq.R
import com.valremex.naturephotoframeshq.listener.DialogListener

/**
 * imageIds holds drawable resource ids. Each row gets a 1-based caption, e.g. title "Frame" at
 * position 0 shows "Frame 1".
 */
class ImagesAdapter(
        private val context: Context,
        internal val imageIds: ArrayList<Int>,
        private val title: String

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The hosting Context must implement DialogListener, or construction throws
     * ClassCastException.
     */
    internal val listener: DialogListener = context as DialogListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating against parent without attaching gives the row proper layout params and leaves
        // attaching it to the RecyclerView.
        val inflater = LayoutInflater.from(context).inflate(R.layout.item_gallery, parent, false)
        return ImagesViewHolder(this, inflater)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ImagesViewHolder -> {

                val imageId: Int? = imageIds[position]
                if (imageId != null) {
                    holder.name.text = title + " " + (position + 1)
                    // Glide receives the resource id, and DiskCacheStrategy.NONE stops it writing
                    // anything to its disk cache, so each load decodes from the packaged resource
                    // or from memory.
                    Glide.with(context)
                            .load(imageId)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(holder.image)
                }
            }
        }
    }

    /**
     * Counts imageIds directly, so positions run from 0 to size minus 1; for example, 12 ids give
     * captions 1 through 12.
     */
    override fun getItemCount(): Int {
        return imageIds.size
    }

    companion object {
        val TAG = "ImagesAdapter"
    }
}
