/*
 * Holds the views of one gallery row. A tap on either the logo or the invisibleLogo image becomes
 * an ImageClickListener call, carrying the NaiveUser at the row's current position in
 * GalleryAdapter2.images.
 */
package com.valremex.naturephotoframeshq.adapter

import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.valremex.naturephotoframeshq.R

class GalleryViewHolder internal constructor(private val adapter: GalleryAdapter2, itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    val logoView: ImageView = itemView.findViewById<View>(R.id.logo) as ImageView
    /**
     * Only looked up to receive taps; nothing shown sets its image.
     */
    private val invisibleLogoView: ImageView = itemView.findViewById<View>(R.id.invisibleLogo) as ImageView
    val lockLayout: RelativeLayout = itemView.findViewById<View>(R.id.lock_layout) as RelativeLayout

    init {
        logoView.setOnClickListener(this)
        invisibleLogoView.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // adapterPosition is read at tap time, so it reflects moves made after the row was bound.
        val position = adapterPosition
        Log.e(GalleryAdapter2.tag, "onClick: $position")
        adapter.listener.onImageClick(adapter.images[position], adapterPosition)
    }

}
