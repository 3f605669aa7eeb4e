package com.valremex.naturephotoframeshq.adapter

/** Holds only the log tag that HelperTag reads. */
class HelperAdapter {
    companion object {
        @JvmStatic val tag = "HelperAdapter"
    }
}
