/*
 * Pages through FileModel images at full screen, inflating one layout_fullscreen_image per page
 * with a zoomable TouchImageView and a close button. Each page's root view is the key object that
 * ViewPager tracks: instantiateItem adds and returns it, isViewFromObject compares by identity,
 * and destroyItem removes it. All three assume that root is a RelativeLayout.
 */
package com.valremex.naturephotoframeshq.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.valremex.naturephotoframeshq.R
import com.valremex.naturephotoframeshq.helper.TouchImageView
import com.valremex.naturephotoframeshq.model.FileModel

class FullscreenPagerAdapter(
            val activity: Activity,
            private val imagePaths: ArrayList<FileModel>
) : PagerAdapter() {

    override fun getCount(): Int {
        return this.imagePaths.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View
        // The inflater is fetched again for every page.
        this.inflater = this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The page is inflated without attaching, so it can be added to the pager explicitly
        // below.
        view = this.inflater!!.inflate(R.layout.layout_fullscreen_image, container, false)
        val imgDisplay = view.findViewById(R.id.imgDisplay) as TouchImageView
        val btnClose = view.findViewById(R.id.btnClose) as Button
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        // Glide fetches the image from filePath asynchronously and puts it into the
        // TouchImageView.
        Glide.with(this.activity).load(imagePaths[position].filePath).into(imgDisplay)
        // The close listener receives the adapter, whose activity property is public.
        btnClose.setOnClickListener(FinishClickListener(this))
        (container as ViewPager).addView(view)
        return view
    }

    /**
     * If the layout's root were not a RelativeLayout, this cast and the one in isViewFromObject
     * would throw ClassCastException.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as RelativeLayout)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object` as RelativeLayout
    }

    private var inflater: LayoutInflater? = null

}
