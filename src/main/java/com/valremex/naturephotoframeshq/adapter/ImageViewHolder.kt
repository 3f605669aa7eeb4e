/*
 * Holds the views of one ImagesAdapter2 row. A tap on the logo image is forwarded to the adapter's
 * listener with the NaiveUser at the row's current adapter position.
 */
package com.valremex.naturephotoframeshq.adapter

import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.valremex.naturephotoframeshq.R

class ImageViewHolder internal constructor(private val adapter: ImagesAdapter2, itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    val logoView: ImageView = itemView.findViewById<View>(R.id.logo) as ImageView
    /**
     * Shown or hidden by ImagesAdapter2.onBindViewHolder. Only logoView is wired for taps here.
     */
    val lockLayout: RelativeLayout = itemView.findViewById<View>(R.id.lock_layout) as RelativeLayout

    init {
        logoView.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // Read when the tap happens, so it matches the row's position at that moment rather than
        // at bind time.
        val position = adapterPosition
        Log.e(ImagesAdapter2.tag, "onClick: $position")
        adapter.listener.onImageClick(adapter.images[position], adapterPosition)
    }

}
