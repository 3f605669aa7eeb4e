package com.valremex.naturephotoframeshq.listener

import com.valremex.naturephotoframeshq.model.NaiveUser

/** Taps in the frame lists (with the frame) and in the saved-images grid (with the position). */
interface ImageClickListener {
    fun onImageClick(clickedFrame: NaiveUser, position: Int) {}

    fun onImageClick(position: Int) {}
}
