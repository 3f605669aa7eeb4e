package com.valremex.naturephotoframeshq.adapter

/** Holds only the log tag that KeyTag reads. */
class KeyAdapter {
    companion object {
        @JvmStatic val tag = "KeyAdapter"
    }
}
