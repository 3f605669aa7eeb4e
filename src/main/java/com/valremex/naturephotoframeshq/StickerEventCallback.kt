/*
 * Keeps the activity's sticker list, current sticker and main frame in step with events from a
 * sticker; deletion removes the sticker given at construction, while selection and bring-to-front
 * use the sticker passed in.
 */
package com.valremex.naturephotoframeshq

import com.valremex.naturephotoframeshq.textinput.StickerActionListener
import com.valremex.naturephotoframeshq.textinput.StickerView

class StickerEventCallback(private val activity: FrameEditingActivity,private val stickerView: StickerView) : StickerActionListener {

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
        // Unless the sticker is already last, it moves to the end of the list: with three stickers
        // and this one at index 0, removal leaves size 2, so it is added back at index 2.
        if (prevIndex != activity.stickerViews?.size?.minus(1)) {
            val movedSticker = activity.stickerViews?.removeAt(prevIndex!!) as StickerView
            activity.stickerViews?.add(activity.stickerViews!!.size, movedSticker)
        }
    }
}
