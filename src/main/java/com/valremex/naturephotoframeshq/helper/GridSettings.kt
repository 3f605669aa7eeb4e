package com.valremex.naturephotoframeshq.helper

/** Columns and padding (dp) of the saved-images grid. */
object GridSettings {
    @JvmStatic val numColumns: Int = 3

    @JvmStatic val gridPadding: Int = 8
}
