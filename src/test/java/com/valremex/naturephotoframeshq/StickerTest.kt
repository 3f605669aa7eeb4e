/*
 * Robolectric tests of the sticker tools in FrameEditingActivity on a 360 by 640 dp screen. Each
 * category button opens a dialog with a three-column grid, and tapping its first item closes the
 * dialog and adds a StickerView to the mainframe layout. Gestures are sent to the frame with
 * FrameTestKit.touch. The ad test compares interstitial objects before and after a step to tell
 * whether an ad was shown. The step count is kept in PrefsHelper across editor launches.
 */
package com.valremex.naturephotoframeshq

import android.app.Dialog
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_POINTER_DOWN
import android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT
import android.view.MotionEvent.ACTION_UP
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valremex.naturephotoframeshq.FrameTestKit.editor
import com.valremex.naturephotoframeshq.FrameTestKit.idle
import com.valremex.naturephotoframeshq.FrameTestKit.item
import com.valremex.naturephotoframeshq.FrameTestKit.touch
import com.valremex.naturephotoframeshq.textinput.StickerView
import com.valremex.naturephotoframeshq.util.PrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The sticker category dialogs, the stickers' gestures and the every-fourth interstitial. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class StickerTest {

    /**
     * Opens a category dialog, taps its first item and idles the looper so the sticker is added
     * before the caller inspects the frame.
     */
    private fun pick(activity: FrameEditingActivity, button: Int = R.id.btn_emoji): Dialog {
        activity.findViewById<View>(button).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        item(dialog.findViewById(R.id.dialog_recyclerView), 0).findViewById<View>(R.id.iv_like_image).performClick()
        idle()
        return dialog
    }

    /**
     * The frame's StickerView children in drawing order, first child at the back.
     */
    private fun stickers(frame: ViewGroup) = (0 until frame.childCount).map { frame.getChildAt(it) }.filterIsInstance<StickerView>()

    @Test
    fun eachCategoryOpensItsGridAndATapAddsTheOnlySelectedSticker() {
        val activity = editor()
        val frame = activity.findViewById<ViewGroup>(R.id.mainframe)
        activity.findViewById<View>(R.id.img_LeftR).performClick()
        val categories = listOf(
            Triple(R.id.btn_emoji, "Emoji", activity.getEmojiList()), Triple(R.id.btn_cake, "Cake", activity.getCakeList()),
            Triple(R.id.btn_cartoon, "Cartoon", activity.getCartoonList()), Triple(R.id.btn_comic, "Comics", activity.getComicList()),
            Triple(R.id.btn_face, "Face", activity.getFaceList()), Triple(R.id.btn_flower, "Flower", activity.getFlowerList()),
            Triple(R.id.btn_goggles, "Look", activity.getGlassList()), Triple(R.id.btn_love, "Love", activity.getLoveList()))

        categories.forEachIndexed { n, (button, name, list) ->
            val dialog = pick(activity, button)
            assertEquals("Choose $name Style", dialog.findViewById<TextView>(R.id.title_text).text.toString())
            val grid = dialog.findViewById<RecyclerView>(R.id.dialog_recyclerView)
            assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
            assertEquals(list!!.size, grid.adapter!!.itemCount)
            assertEquals("$name 1", item(grid, 0).findViewById<TextView>(R.id.tv_name).text.toString())
            assertFalse(dialog.isShowing)
            // After n + 1 picks there are n + 1 stickers, and only the newest shows its controls;
            // on the third pass the list is false, false, true.
            assertEquals(List(n + 1) { it == n }, stickers(frame).map { it.isControlsVisible() })
        }
    }

    @Test
    fun stickerMovesComesToFrontScalesRotatesAndDeletes() {
        val activity = editor()
        val frame = activity.findViewById<ViewGroup>(R.id.mainframe)
        pick(activity)
        pick(activity)
        val (a, b) = stickers(frame)
        // A new sticker is 64 px square, centred in the frame. Both picks therefore stack at the
        // same spot, and (cx, cy) is their shared centre.
        val left = (frame.width - 64) / 2f
        val top = (frame.height - 64) / 2f
        val cx = left + 32
        val cy = top + 32

        // A drag from the centre moves the top sticker, b, 128 px to the right. The tap at left +
        // 16 then hits a, which is uncovered now, and selects it.
        touch(frame, ACTION_DOWN, cx, cy)
        touch(frame, ACTION_MOVE, cx + 128, cy)
        touch(frame, ACTION_UP, cx + 128, cy)
        touch(frame, ACTION_DOWN, left + 16, cy)
        touch(frame, ACTION_UP, left + 16, cy)
        assertTrue(a.isControlsVisible())
        assertFalse(b.isControlsVisible())

        // A press at a's top-right corner must bring a to the front of both the frame and
        // stickerViews.
        touch(frame, ACTION_DOWN, left + 64, top)
        assertSame(a, frame.getChildAt(frame.childCount - 1))
        assertSame(a, activity.stickerViews!!.last())

        touch(frame, ACTION_DOWN, cx - 8, cy)
        // The two pointers start 16 px apart horizontally, and the move spreads them to 32 px
        // apart vertically. That doubles a to 128 px and turns it by 90 degrees, so a corner of a
        // now lies at (cx + 64, cy - 64), and the press there deletes it.
        touch(frame, ACTION_POINTER_DOWN or (1 shl ACTION_POINTER_INDEX_SHIFT), cx - 8, cy, cx + 8, cy)
        touch(frame, ACTION_MOVE, cx, cy - 16, cx, cy + 16)
        touch(frame, ACTION_DOWN, cx + 64, cy - 64)
        assertEquals(listOf(b), stickers(frame))
        assertEquals(listOf<View>(b), activity.stickerViews)
    }

    @Test
    fun everyFourthStickerOrCloseShowsTheInterstitialAcrossLaunches() {
        fun shows(activity: FrameEditingActivity, step: () -> Unit): Boolean {
            val ad = activity.getInterstitialAd()
            step()
            return ad !== activity.getInterstitialAd()
        }
        // Counted steps in order are pick, pick, a dialog closed with fab, pick, and then a pick
        // in a new editor. The interstitial shows on the first and fifth, four steps apart. The
        // stored count of 5 shows the count survives the new launch.
        val first = editor()
        assertTrue(shows(first) { pick(first) })
        assertFalse(shows(first) { pick(first) })
        first.findViewById<View>(R.id.btn_emoji).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Closing a category dialog with fab, without picking, still counts as a step and closes
        // the dialog.
        assertFalse(shows(first) { dialog.findViewById<View>(R.id.fab).performClick() })
        assertFalse(dialog.isShowing)
        assertFalse(shows(first) { pick(first) })

        val second = editor()
        assertTrue(shows(second) { pick(second) })
        assertEquals(5, PrefsHelper.getInt(second, PrefsHelper.getCountKey(), 0))
    }
}
