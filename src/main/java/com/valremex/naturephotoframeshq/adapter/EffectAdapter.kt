package com.valremex.naturephotoframeshq.adapter

/** Holds only the log tag that EffectTag reads. */
class EffectAdapter {
    companion object {
        @JvmStatic val tag = "EffectAdapter"
    }
}
