package com.valremex.naturephotoframeshq.listener

/** The sticker picker dialog: the picked drawable id, and the dialog closing. */
interface DialogListener {
    fun onImageSelected(drawableId: Int)

    fun onDialogDismissed(dialogCode: Int)
}
