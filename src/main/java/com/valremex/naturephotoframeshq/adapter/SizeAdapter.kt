package com.valremex.naturephotoframeshq.adapter

/** Holds only the log tag that SizeTag reads. */
class SizeAdapter {
    companion object {
        @JvmStatic val tag = "SizeAdapter"
    }
}
