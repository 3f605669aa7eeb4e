/*
 * Holds one app card's logo and title and turns a tap on either into a CustomAppClickListener call
 * carrying the AppModel at the card's current adapter position.
 */
package com.valremex.naturephotoframeshq.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.valremex.naturephotoframeshq.R

class AppViewHolder(private val adapter: AppListAdapter, itemView: View)
    : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.clickListener.onAppClick(adapter.models!![adapterPosition])
    }

    val logo : ImageView = itemView.findViewById(R.id.ad_logo) as ImageView
    val title : TextView = itemView.findViewById(R.id.ad_title) as TextView

    /**
     * This block runs after logo and title are initialised, because Kotlin runs property
     * initializers and init blocks in textual order.
     */
    init {
        logo.setOnClickListener(this)
        title.setOnClickListener(this)
    }
}
