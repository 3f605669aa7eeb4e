/*
 * Looks up and holds the title text, nested RecyclerView and button of one section row so
 * SectionAdapter.onBindViewHolder can fill them. The adapter parameter is accepted but not stored.
 */
package com.valremex.naturephotoframeshq.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.valremex.naturephotoframeshq.R

class SectionViewHolder internal constructor(adapter: SectionAdapter, view: View) : RecyclerView.ViewHolder(view) {

    val titleView: TextView = view.findViewById<View>(R.id.itemTitle) as TextView

    val recyclerView: RecyclerView

    val button: Button

    init {
        recyclerView = view.findViewById<View>(R.id.recycler_view_list) as RecyclerView
        button = view.findViewById<View>(R.id.btnMore) as Button
    }

}
