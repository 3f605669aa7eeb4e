/*
 * Binds one promotion row's logo and title. A tap on either logs the adapter position under the
 * adapter's TAG and passes the AppModel at that position to the adapter's CustomAppClickListener.
 */
package com.valremex.naturephotoframeshq.adapter

import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.valremex.naturephotoframeshq.R

class CustomPromotionViewHolder(
        private val adapter: CustomPromotionAdapter,
        itemView: View)
    : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    override fun onClick(view: View) {
        // adapterPosition is read when the tap happens, so it reflects moves made after the row
        // was bound.
        val position = adapterPosition
        Log.e(CustomPromotionAdapter.TAG, "onClick: $position")
        adapter.listener.onAppClick(adapter.models!![position])
    }


    val logo: ImageView = itemView.findViewById(R.id.ad_logo) as ImageView
    val title: TextView = itemView.findViewById(R.id.ad_title) as TextView

    init {
        logo.setOnClickListener(this)
        title.setOnClickListener(this)
    }
}
