/*
 * Feeds a grid with drawable resource ids. Each cell is a gallery_grid_item whose logo ImageView
 * shows the id at that position.
 */
package com.valremex.naturephotoframeshq.adapter

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.valremex.naturephotoframeshq.R

class GalleryAdapter(
        private val context: Context,
        private val images: Array<Int>)
    : BaseAdapter() {

    override fun getCount(): Int {
        return images.size
    }

    override fun getItem(position: Int): Any {
        return images[position]
    }

    /**
     * Ids are not stable, because every position reports 0 and so the id cannot tell cells apart.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val displayMetrics = DisplayMetrics()
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        var gridView: View? = convertView
        // A recycled convertView is reused, and a fresh item is inflated only when none is given.
        if (gridView == null) {
            gridView = View(context)
            gridView = inflater.inflate(R.layout.gallery_grid_item, null)
        }
        val imgLogo : ImageView = gridView!!.findViewById(R.id.logo) as ImageView
        // The image is set on every call because a recycled cell still shows its previous
        // drawable.
        imgLogo.setImageResource(images[position])
        return gridView
    }
}
