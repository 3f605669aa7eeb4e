package com.valremex.naturephotoframeshq.adapter

/** Holds only the log tag that ViewTag reads. */
class ViewAdapter {
    companion object {
        @JvmStatic val tag = "ViewAdapter"
    }
}
