/*
 * Holds a gallery row's image and caption. A tap on either logs the adapter position under
 * ImagesAdapter.TAG and passes the adapter's DialogListener the drawable id at that position, not
 * the position itself.
 */
package com.valremex.naturephotoframeshq.adapter

import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.valremex.naturephotoframeshq.R

class ImagesViewHolder(
        private val adapter: ImagesAdapter,
        itemView: View
) : RecyclerView.ViewHolder(itemView), View.OnClickListener {


    override fun onClick(view: View) {
        val position = adapterPosition
        Log.e(ImagesAdapter.TAG, "onClick: $position")
        adapter.listener.onImageSelected(adapter.imageIds[position])
    }

    val image: ImageView = itemView.findViewById(R.id.iv_like_image) as ImageView
    val name: TextView = itemView.findViewById(R.id.tv_name) as TextView

    /**
     * This block is placed after the view lookups because property initializers and init blocks
     * run in source order.
     */
    init {
        image.setOnClickListener(this)
        name.setOnClickListener(this)
    }
}
