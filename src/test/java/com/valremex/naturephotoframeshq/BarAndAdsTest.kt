/*
 * Each test builds a fresh CollectionActivity through Robolectric. The share test registers one
 * fake text/plain ACTION_SEND target, so the share submenu has a known first entry, then drives
 * the menu item, that target and the Up button in turn. The ad test checks state before and after
 * a back press.
 */
package com.valremex.naturephotoframeshq

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.support.v7.widget.Toolbar
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The action bar's share and Up, the banner and the interstitial on leaving the collection. */
@RunWith(RobolectricTestRunner::class)
class BarAndAdsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun shareItemSendsStoreLinkAndUpFinishes() {
        val target = ComponentName("com.example.share", "com.example.share.Send")
        shadowOf(context.packageManager).addActivityIfNotPresent(target)
        shadowOf(context.packageManager).addIntentFilterForActivity(target, IntentFilter(Intent.ACTION_SEND).apply { addDataType("text/plain") })
        val activity = Robolectric.buildActivity(CollectionActivity::class.java).setup().get()
        // Idling the main looper lets work posted during setup run before the toolbar menu is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val menu = activity.findViewById<Toolbar>(R.id.action_bar).menu

        menu.performIdentifierAction(R.id.menu_share, 0)
        val targets = menu.findItem(R.id.menu_share).subMenu!!
        // Picking the first target must start the share intent aimed at exactly the registered
        // component.
        targets.performIdentifierAction(targets.getItem(0).itemId, 0)
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(target, sent.component)
        assertEquals("text/plain", sent.type)
        assertEquals("Best HD Photo Frames : https://play.google.com/store/apps/details?id=${context.packageName}", sent.getStringExtra(Intent.EXTRA_TEXT))
        shadowOf(activity).clickMenuItem(android.R.id.home)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun collectionShowsBannerAndBackShowsInterstitial() {
        val activity = Robolectric.buildActivity(CollectionActivity::class.java).setup().get()
        // A visible rootViewGroup is taken as the banner being shown.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rootViewGroup).visibility)
        val ad = activity.getInterstitialAd()!!
        assertTrue(ad.isLoaded)

        activity.onBackPressed()

        // After the back press, the same ad object must no longer report loaded, and the activity
        // must be finishing.
        assertFalse(ad.isLoaded)
        assertTrue(activity.isFinishing)
    }
}
