package com.valremex.naturephotoframeshq.model

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View

/** Gives every item the same space on each side. */
class EqualSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space, space, space, space)
    }
}
