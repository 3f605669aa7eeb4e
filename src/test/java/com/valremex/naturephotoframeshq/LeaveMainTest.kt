/*
 * Robolectric tests of what happens when the user backs out of MainActivity. With promotion JSON
 * cached in shared preferences, back shows a custom dialog of app sections, each with a More
 * button that opens AppsActivity for one category. With no active network, back shows a standard
 * AlertDialog instead. On both paths a rate button opens this app's market page, and only the exit
 * choice finishes the activity. The last test drives AppsActivity directly with a hand-built app
 * list.
 */
package com.valremex.naturephotoframeshq

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.valremex.naturephotoframeshq.adapter.SectionAdapter
import com.valremex.naturephotoframeshq.model.AppModel
import com.valremex.naturephotoframeshq.util.PrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/** Leaving the main screen (cross-promo or rate dialog) and the apps of one category. */
@RunWith(RobolectricTestRunner::class)
class LeaveMainTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The market URI expected whenever a rate button opens the store page of this app's own
     * package.
     */
    private val store = "market://details?id=${context.packageName}"

    private fun main(): MainActivity {
        // Stores an empty frames list and a current timestamp under the PrefsHelper keys. commit()
        // writes synchronously, so both values are in place before the activity is built.
        context.getSharedPreferences(context.packageName, 0).edit().putString(PrefsHelper.getFramesKey(), "[]")
            .putLong(PrefsHelper.getFramesTimeKey(), System.currentTimeMillis()).commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun backWithPromotionsShowsCrossPromoDialog() {
        // Puts the promotions file from stubs/server into preferences with a fresh time, so the
        // back press has promotion data to show.
        context.getSharedPreferences(context.packageName, 0).edit()
            .putString(PrefsHelper.promotionJsonKey(), File("stubs/server/promotions.json").readText())
            .putLong(PrefsHelper.promotionTimeKey(), System.currentTimeMillis()).commit()
        val activity = main()
        activity.onBackPressed()
        val sections = activity.getDialog()!!.findViewById<RecyclerView>(R.id.ad_back_recycler)
        // Runs posted layout work so the section list has bound view holders before
        // findViewHolderForAdapterPosition looks them up.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(3, sections.adapter!!.itemCount)
        val holder = sections.findViewHolderForAdapterPosition(1)!!
        (sections.adapter as SectionAdapter).bindViewHolder(holder, 1)
        val section = holder.itemView
        assertEquals(1, section.findViewById<RecyclerView>(R.id.recycler_view_list).itemDecorationCount)
        assertEquals("Frames", section.findViewById<TextView>(R.id.itemTitle).text.toString())
        assertEquals(3, section.findViewById<RecyclerView>(R.id.recycler_view_list).adapter!!.itemCount)
        section.findViewById<View>(R.id.btnMore).performClick()
        val more = shadowOf(activity).nextStartedActivity
        assertEquals(AppsActivity::class.java.name, more.component!!.className)
        assertEquals("Frames", more.getStringExtra("category"))
        // The More intent carries the whole section list as a serializable extra, so the second
        // app of the Frames section must come through intact.
        assertEquals("Ocean Frames", (more.getSerializableExtra("app_list") as List<AppModel>)[1].appname)
        // Each of these buttons must dismiss the dialog without finishing the activity. Back is
        // pressed again before each click because the previous click closed the dialog. Only
        // rateme starts an activity, which is why exactly one intent, the store URI, is queued
        // after the loop.
        for (button in listOf(R.id.cancelBtn, R.id.iv_back, R.id.rateme)) {
            activity.onBackPressed()
            activity.getDialog()!!.findViewById<View>(button).performClick()
            assertFalse(activity.getDialog()!!.isShowing)
        }
        assertEquals(store, shadowOf(activity).nextStartedActivity.dataString)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        // Exit is the one dialog button expected to finish MainActivity.
        activity.getDialog()!!.findViewById<View>(R.id.exitBtn).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backOfflineShowsRateDialog() {
        // Clearing the active network sends the back press down the offline path to the
        // AlertDialog.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val activity = main()
        // Opens a fresh dialog with back and clicks one button. The looper is idled so the
        // dismissal and any started intent are processed before the caller checks them.
        fun press(which: Int): AlertDialog {
            activity.onBackPressed()
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            dialog.getButton(which).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return dialog
        }

        // Neutral and negative each close the dialog without finishing. Between them they start
        // the store intent checked next, and positive is the button that finishes.
        assertFalse(press(DialogInterface.BUTTON_NEUTRAL).isShowing)
        assertFalse(press(DialogInterface.BUTTON_NEGATIVE).isShowing)
        assertEquals(store, shadowOf(activity).nextStartedActivity.dataString)
        assertFalse(activity.isFinishing)
        press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun appsActivityShowsCategoryGridAndOpensStore() {
        // Gson accepts the unquoted keys and single quotes here, so only packagename is set on
        // each AppModel.
        val apps = Gson().fromJson("[{packagename:'com.example.a'},{packagename:'com.example.b'}]", Array<AppModel>::class.java)
        // An ArrayList is serializable, so the spread array can travel as the app_list extra that
        // the category screen reads back.
        val intent = Intent(context, AppsActivity::class.java).putExtra("app_list", arrayListOf(*apps)).putExtra("category", "Tools")
        val activity = Robolectric.buildActivity(AppsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val grid = activity.findViewById<RecyclerView>(R.id.ad_recycler)

        assertEquals("Tools", activity.title)
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(2, grid.adapter!!.itemCount)
        // Tapping the logo of item 1 must open the market URI of its own package, com.example.b.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ad_logo).performClick()
        assertEquals("market://details?id=com.example.b", shadowOf(activity).nextStartedActivity.dataString)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.a"))
        // With only the https store link resolvable and checkActivities on, starting the market
        // URI for item 0 fails. The tap must then fall back to the web URL checked below.
        shadowOf(context.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "w"; name = "w.W" } })
        shadowOf(context).checkActivities(true)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ad_title).performClick()
        assertEquals(web.dataString, shadowOf(activity).nextStartedActivity.dataString)
    }
}
