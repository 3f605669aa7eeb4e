package com.valremex.naturephotoframeshq.util

/**
 * Told by AdManager once the promotion JSON has been fetched and stored.
 */
interface AdEventListener {
    fun onPromotionsLoaded()
}
