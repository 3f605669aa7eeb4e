/*
 * Holds a file row's image and name. A tap on either logs the position under FilesAdapter.TAG and
 * sends only that index to the ImageClickListener, leaving the mapping from index to file to the
 * receiver.
 */
package com.valremex.naturephotoframeshq.adapter

import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.valremex.naturephotoframeshq.R

class FilesViewHolder(
        private val adapter: FilesAdapter,
        itemView: View)
    : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    override fun onClick(view: View) {
        val position = adapterPosition
        Log.e(FilesAdapter.TAG, "onClick: $position")
        adapter.listener.onImageClick(position)
    }


    val image: ImageView = itemView.findViewById(R.id.iv_file_img) as ImageView
    val name: TextView = itemView.findViewById(R.id.tv_file_name) as TextView

    init {
        image.setOnClickListener(this)
        name.setOnClickListener(this)
    }
}
