/*
 * Checks how the app downloads the frames list and the cross-promotion list from a stub content
 * server, stores each JSON string with a fetch time in shared preferences, and then reuses or
 * refetches each one by its age. Each test seeds the stores through store(), builds
 * PrivacyActivity, ImagesActivity or MainActivity, and then polls the preferences or the promotion
 * row's adapter, because the downloads finish off the main thread. The ages tested are 23 against
 * 25 hours for promotions and 59 against 61 days for frames.
 */
package com.valremex.naturephotoframeshq

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.valremex.naturephotoframeshq.util.PrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.TimeUnit

/** Frames list download and the cross-promotion row, with their refetch rules. */
@RunWith(RobolectricTestRunner::class)
class ContentFetchTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * This file is named after the package and opened in mode 0, and it is the same store the
     * activities reach through the PrefsHelper keys, so writes made here are what they read.
     */
    private val prefs = context.getSharedPreferences(context.packageName, 0)
    /**
     * This list has one category holding one app, so the row shows exactly 1 item. The served list
     * gives 4, which is how the tests tell cached data from fetched data.
     */
    private val cached = """{"promotion":[{"categeoryname":"Cached","customApps":[{"packagename":"c.one","appname":"One"}]}]}"""

    /**
     * Reads the body the stub server returns, relative to the test's working directory, so stored
     * strings can be compared exactly.
     */
    private fun served(name: String) = File("stubs/server/$name").readText()

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun row(activity: MainActivity) = activity.findViewById<RecyclerView>(R.id.ad_recycler)

    /**
     * Saves both JSON strings and back-dates each fetch time by its age in milliseconds. commit()
     * writes synchronously, so the next activity sees the values.
     */
    private fun store(promo: String, promoAge: Long, frames: String, framesAge: Long) {
        val now = System.currentTimeMillis()
        prefs.edit().putString(PrefsHelper.promotionJsonKey(), promo).putLong(PrefsHelper.promotionTimeKey(), now - promoAge)
            .putString(PrefsHelper.getFramesKey(), frames).putLong(PrefsHelper.getFramesTimeKey(), now - framesAge).commit()
    }

    @Test
    fun privacyStartDownloadsAndStoresFramesList() {
        TestSupport.startContentServer()
        val before = System.currentTimeMillis()
        Robolectric.buildActivity(PrivacyActivity::class.java).setup()

        // The download runs asynchronously, so the test polls for the time key before it checks
        // the stored list.
        TestSupport.waitFor { prefs.contains(PrefsHelper.getFramesTimeKey()) }

        assertEquals(served("frames.json"), prefs.getString(PrefsHelper.getFramesKey(), null))
        assertTrue(prefs.getLong(PrefsHelper.getFramesTimeKey(), 0) >= before)

        // With the stores cleared, ImagesActivity first shows an empty grid and then downloads the
        // frames list itself.
        prefs.edit().clear().commit()
        val images = Robolectric.buildActivity(ImagesActivity::class.java).setup().get()
        assertEquals(0, images.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        TestSupport.waitFor { prefs.contains(PrefsHelper.getFramesKey()) }
        assertEquals(served("frames.json"), prefs.getString(PrefsHelper.getFramesKey(), null))
    }

    @Test
    fun mainFetchesPromotionsAndRowAppOpensStore() {
        TestSupport.startContentServer()
        val before = System.currentTimeMillis()
        val activity = main()

        // The served promotions give the row 4 items, and the row's views only exist after the
        // fetch completes.
        TestSupport.waitFor { row(activity).adapter?.itemCount == 4 }

        assertEquals(served("promotions.json"), prefs.getString(PrefsHelper.promotionJsonKey(), null))
        assertTrue(prefs.getLong(PrefsHelper.promotionTimeKey(), 0) >= before)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.customAppLayout).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rootViewGroup).visibility)
        val title = row(activity).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.ad_title)
        assertEquals("Collage Maker", title.text.toString())
        title.performClick()
        assertEquals("market://details?id=com.example.collagemaker", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun emptyPromotionHidesRowAndShowsSmallBanner() {
        // An empty promotion string with fresh times hides the cross-promotion row, and a standard
        // BANNER AdView fills rootViewGroup instead.
        store("", 0, "[]", 0)
        val activity = main()

        assertEquals(View.GONE, activity.findViewById<View>(R.id.customAppLayout).visibility)
        val banner = activity.findViewById<android.view.ViewGroup>(R.id.rootViewGroup)
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(AdSize.BANNER, (banner.getChildAt(0) as AdView).adSize)
    }

    @Test
    fun freshStoresAreReusedAndStaleOnesRefetched() {
        TestSupport.startContentServer()
        val hour = TimeUnit.HOURS.toMillis(1)
        val day = TimeUnit.DAYS.toMillis(1)
        // Promotions 23 hours old and frames 59 days old both count as fresh, so the single cached
        // app appears at once.
        store(cached, 23 * hour, "[]", 59 * day)
        assertEquals(1, row(main()).adapter!!.itemCount)
        // At 25 hours the promotions are stale, so MainActivity refetches them (4 items). The
        // frames store stays "[]", because this start does not refetch frames.
        prefs.edit().putLong(PrefsHelper.promotionTimeKey(), System.currentTimeMillis() - 25 * hour).commit()
        val stale = main()
        TestSupport.waitFor { row(stale).adapter?.itemCount == 4 }
        assertEquals("[]", prefs.getString(PrefsHelper.getFramesKey(), null))

        store(cached, 23 * hour, "[]", 59 * day)
        main()
        prefs.edit().putLong(PrefsHelper.getFramesTimeKey(), System.currentTimeMillis() - 61 * day).commit()
        Robolectric.buildActivity(PrivacyActivity::class.java).setup()
        TestSupport.waitFor { prefs.getString(PrefsHelper.getFramesKey(), null) != "[]" }
        assertEquals(cached, prefs.getString(PrefsHelper.promotionJsonKey(), null))
    }
}
