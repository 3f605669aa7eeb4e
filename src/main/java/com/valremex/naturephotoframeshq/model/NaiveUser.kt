package com.valremex.naturephotoframeshq.model

/** One frame of the stored frames list: its index into the frames, and whether it is unlocked. */
class NaiveUser {
    var position: Int = 0
    var visibility: Boolean = false
}
