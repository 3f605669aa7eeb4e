/*
 * Mirrors sticker events onto the activity: deleting drops the constructor's sticker from the list
 * and the main frame, and selecting clears the movable image's touch listener and moves the
 * visible controls to the chosen sticker.
 */
package com.valremex.naturephotoframeshq

import com.valremex.naturephotoframeshq.textinput.StickerActionListener
import com.valremex.naturephotoframeshq.textinput.StickerView

class StickerEventListener(private val activity: FrameEditingActivity,private val stickerView: StickerView) : StickerActionListener {

    override fun onEditingFinished() {
        activity.restoreTouchLater()
    }

    override fun onStickerSelected(stickerView: StickerView) {
        activity.movableImage!!.setOnTouchListener(null)
        activity.currentStickerView?.setControlsVisible(false)
        activity.currentStickerView = stickerView
        activity.currentStickerView?.setControlsVisible(true)
    }

    override fun onStickerDeleted() {
        activity.stickerViews?.remove(stickerView)
        activity.getMainFrame()?.removeView(stickerView)
    }

    override fun onStickerBroughtToFront(stickerView: StickerView) {
        val prevIndex = activity.stickerViews?.indexOf(stickerView)
        // A sticker already at index size-1 stays where it is; otherwise, say at index 1 of 4, it
        // is removed, leaving size 3, and added back at index 3, the last slot.
        if (prevIndex != activity.stickerViews?.size?.minus(1)) {
            val movedSticker = activity.stickerViews?.removeAt(prevIndex!!) as StickerView
            activity.stickerViews?.add(activity.stickerViews!!.size, movedSticker)
        }
    }
}
