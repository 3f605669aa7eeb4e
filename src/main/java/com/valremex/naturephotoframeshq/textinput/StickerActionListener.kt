package com.valremex.naturephotoframeshq.textinput

/** What a StickerView reports about itself. */
interface StickerActionListener {
    fun onStickerSelected(sticker: StickerView)

    fun onStickerDeleted()

    fun onStickerBroughtToFront(sticker: StickerView)

    fun onEditingFinished()
}
