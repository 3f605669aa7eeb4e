/*
 * Robolectric tests of two grid screens, each driven through intents and taps. GalleryActivity is
 * started with an image path. It must show one cell per entry of ImageConstants.frames, and a tap
 * must pass the frame's index and the same path to FrameEditingActivity. GridViewActivity must
 * list the pictures that SavedPictures.write puts in the app folder and size its columns from
 * GridSettings. A tap there must open FullScreenViewActivity at the tapped position.
 */
package com.valremex.naturephotoframeshq

import android.content.Intent
import android.graphics.Point
import android.util.TypedValue
import android.widget.GridView
import android.widget.ImageView
import com.valremex.naturephotoframeshq.helper.GridSettings
import com.valremex.naturephotoframeshq.util.ImageConstants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The frames gallery and the saved-images grid, opened by intents the host sends. */
@RunWith(RobolectricTestRunner::class)
class GridScreensTest {

    /**
     * Fires the grid's item-click listener the way a tap would. Child index equals adapter
     * position only while the first visible cell is position 0, so the tests tap near the top.
     */
    private fun GridView.tap(position: Int) = performItemClick(getChildAt(position), position, getItemIdAtPosition(position))

    @Test
    fun galleryShowsAllFramesAndTapOpensEditorWithFrameAndPath() {
        val intent = Intent(SavedPictures.app, GalleryActivity::class.java).putExtra("imgpath", "/sdcard/photo.jpg")
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()
        val grid = gallery.findViewById<GridView>(R.id.gallerygrid)
        assertEquals(ImageConstants.frames.size, grid.adapter.count)
        assertEquals(ImageConstants.frames[3], shadowOf((grid.getChildAt(3) as ImageView).drawable).createdFromResId)
        // Passing child 0 as convertView checks that the adapter rebinds a reused view to frame 11
        // instead of keeping the old drawable.
        val reused = grid.adapter.getView(11, grid.getChildAt(0), grid) as ImageView
        assertEquals(ImageConstants.frames[11], shadowOf(reused.drawable).createdFromResId)
        grid.tap(3)

        val editor = shadowOf(gallery).nextStartedActivity
        assertEquals(FrameEditingActivity::class.java.name, editor.component!!.className)
        assertEquals(3, editor.getIntExtra("imgframe", -1))
        assertEquals("/sdcard/photo.jpg", editor.getStringExtra("imgpath"))
    }

    @Test
    fun gridSizesColumnsBySettingsAndTapOpensViewer() {
        SavedPictures.write("a.jpg", 1_600_000_001_000L)
        SavedPictures.write("b.jpg", 1_600_000_002_000L)
        val activity = Robolectric.buildActivity(GridViewActivity::class.java).setup().get()
        val grid = activity.findViewById<GridView>(R.id.grid_view)
        // Padding is in dp, converted to pixels. For example, a 320 px screen with 3 columns and 8
        // px padding gives (320 - 4 * 8) / 3 = 96 px per cell.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, GridSettings.gridPadding.toFloat(), activity.resources.displayMetrics)
        val screen = Point().also { activity.windowManager.defaultDisplay.getSize(it) }
        val width = ((screen.x - (GridSettings.numColumns + 1) * padding) / GridSettings.numColumns).toInt()
        assertEquals(GridSettings.numColumns, grid.numColumns)
        assertEquals(2, grid.adapter.count)
        // Cell 1 must carry the computed width, which shows the adapter sets a fixed width on
        // every cell rather than letting the grid size it.
        assertEquals(width, grid.getChildAt(1).layoutParams.width)
        grid.tap(1)

        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(FullScreenViewActivity::class.java.name, viewer.component!!.className)
        assertEquals(1, viewer.getIntExtra("position", -1))
    }
}
