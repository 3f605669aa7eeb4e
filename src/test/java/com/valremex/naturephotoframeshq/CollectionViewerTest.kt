/*
 * The first test follows the main screen's collection button into the collection, first with no
 * saved images and then with two, and on into the viewer. The second opens the viewer directly on
 * three images and checks wrapping pages, sharing through the file provider, setting the wallpaper
 * and closing. Both expect the newest image first.
 */
package com.valremex.naturephotoframeshq

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.SET_WALLPAPER
import android.app.AlertDialog
import android.app.WallpaperManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.support.v4.view.ViewPager
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The collection of saved images and the full-screen viewer. */
@RunWith(RobolectricTestRunner::class)
class CollectionViewerTest {

    @Test
    fun collectionShowsSavedImagesInTwoColumnsAndTapOpensViewer() {
        shadowOf(SavedPictures.app).grantPermissions(READ_EXTERNAL_STORAGE)
        val main = SavedPictures.launchMain()
        main.findViewById<View>(R.id.btnCollection).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(CollectionActivity::class.java.name, intent.component!!.className)
        // Built before any file is written, so the empty message must show.
        val empty = Robolectric.buildActivity(CollectionActivity::class.java, intent).setup().get()
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.emptyTextView).visibility)

        SavedPictures.write("older.jpg", 1_600_000_001_000L)
        SavedPictures.write("newer.jpg", 1_600_000_002_000L)
        // A second activity is built after the writes, so the listing includes both files.
        val collection = Robolectric.buildActivity(CollectionActivity::class.java, intent).setup().get()
        assertEquals(View.GONE, collection.findViewById<View>(R.id.emptyTextView).visibility)
        val grid = collection.findViewById<RecyclerView>(R.id.coll_recyclerView)
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        // Position 1 holds older.jpg because newer.jpg, modified a second later, sorts first.
        val cell = grid.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("older.jpg", cell.findViewById<TextView>(R.id.tv_file_name).text.toString())
        cell.findViewById<View>(R.id.iv_file_img).performClick()

        val viewer = shadowOf(collection).nextStartedActivity
        assertEquals(FullScreenViewActivity::class.java.name, viewer.component!!.className)
        // The position extra carries the tapped grid index unchanged.
        assertEquals(1, viewer.getIntExtra("position", -1))
    }

    @Test
    fun viewerStepsWithWrapSharesSetsWallpaperAndCloses() {
        shadowOf(SavedPictures.app).grantPermissions(SET_WALLPAPER)
        TestSupport.clearFileProviderRoots()
        // Times fall by 1000 ms per file, so 1.jpg is newest and the pages run 1.jpg, 2.jpg,
        // 3.jpg; files[2] is 3.jpg, shown on page 2.
        val files = (1..3).map { SavedPictures.write("$it.jpg", 1_600_000_000_000L - it * 1000) }
        val intent = Intent(SavedPictures.app, FullScreenViewActivity::class.java).putExtra("position", 1)
        val viewer = Robolectric.buildActivity(FullScreenViewActivity::class.java, intent).setup().get()
        val pager = viewer.findViewById<ViewPager>(R.id.pager)
        assertEquals(1, pager.currentItem)
        // From page 1, right goes to 2, right again wraps to 0, and left from 0 wraps back to 2,
        // leaving the last image shown for the steps below.
        for ((arrow, page) in listOf(R.id.btn_swipe_right to 2, R.id.btn_swipe_right to 0, R.id.btn_swipe_left to 2)) {
            viewer.findViewById<View>(arrow).performClick()
            assertEquals(page, pager.currentItem)
        }

        viewer.findViewById<View>(R.id.sharesaveimg).performClick()
        val chooser = shadowOf(viewer).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val shared = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.valremex.naturephotoframeshq.provider", shared.authority)
        // The grant flag lets the receiving app open the content uri; the bytes read back through
        // the provider must equal the file on page 2.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertArrayEquals(files[2].readBytes(), viewer.contentResolver.openInputStream(shared)!!.readBytes())
        assertEquals("https://play.google.com/store/apps/details?id=com.valremex.naturephotoframeshq", send.getStringExtra(Intent.EXTRA_TEXT))

        viewer.findViewById<View>(R.id.setWallBtn).performClick()
        // Setting the wallpaper needs the dialog's positive button, and the looper is idled so any
        // posted work finishes before the wallpaper is read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val wallpaper = shadowOf(WallpaperManager.getInstance(viewer)).getBitmap(WallpaperManager.FLAG_SYSTEM)
        // The wallpaper's bitmap must trace back to a bitmap decoded from the path of the page 2
        // file.
        assertEquals(files[2].path, shadowOf(shadowOf(wallpaper).createdFromBitmap).createdFromPath)
        assertEquals("WallPaper Applied Successfully", ShadowToast.getTextOfLatestToast())

        pager.getChildAt(0).findViewById<View>(R.id.btnClose).performClick()
        assertTrue(viewer.isFinishing)
    }
}
