/*
 * Covers the editing surface of FrameEditingActivity on a 360 x 640 dp screen: the photo under the
 * chosen frame and its finger gestures, the slide animations of the sticker panel, and the
 * change-frame dialog with its rewarded unlock. Activities come from FrameTestKit.editor(), which
 * stores the stub frames list and passes the frame index as "imgframe". Touches go through
 * FrameTestKit.touch(), and dialog confirmations through press().
 */
package com.valremex.naturephotoframeshq

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_POINTER_DOWN
import android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT
import android.view.MotionEvent.ACTION_UP
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import com.google.android.gms.ads.MobileAds
import com.valremex.naturephotoframeshq.FrameTestKit.background
import com.valremex.naturephotoframeshq.FrameTestKit.editor
import com.valremex.naturephotoframeshq.FrameTestKit.frames
import com.valremex.naturephotoframeshq.FrameTestKit.idle
import com.valremex.naturephotoframeshq.FrameTestKit.item
import com.valremex.naturephotoframeshq.FrameTestKit.press
import com.valremex.naturephotoframeshq.FrameTestKit.touch
import com.valremex.naturephotoframeshq.util.ImageConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** The photo in the frame, the sticker panel, and changing the frame. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class FrameEditorTest {

    @Test
    fun photoSitsUnderTheChosenFrameAndFollowsFingers() {
        BitmapHolder.bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        val activity = editor(3)
        // The frame index picks the resource in ImageConstants.frames that becomes the background
        // of image_frame.
        assertEquals(ImageConstants.frames[3], background(activity.findViewById(R.id.image_frame)))
        val photo = activity.findViewById<ImageView>(R.id.img_movable)
        assertSame(BitmapHolder.bitmap, (photo.drawable as BitmapDrawable).bitmap)

        // A one-finger drag from 100,100 to 130,140 must move the photo by 30 and 40.
        touch(photo, ACTION_DOWN, 100f, 100f)
        touch(photo, ACTION_MOVE, 130f, 140f)
        touch(photo, ACTION_UP, 130f, 140f)
        assertEquals(30f, photo.translationX)
        assertEquals(40f, photo.translationY)

        // Two fingers, through the frame as the screen sends them, spread to twice their spacing
        // while turning a quarter turn, in four moves.
        val frame = photo.parent as View
        // At k=0, r is 50 and the angle is 0, so the fingers are at 130,250 and 230,250, 100
        // apart. At k=4, r is 100 and the angle is π/2, so they are at 180,150 and 180,350, 200
        // apart vertically. That gives a scale of 2 and a rotation of 90°.
        val fingers = { k: Int ->
            val r = 50.0 * (1 + k / 4.0)
            val a = Math.PI / 8 * k
            val dx = (r * Math.cos(a)).toFloat()
            val dy = (r * Math.sin(a)).toFloat()
            floatArrayOf(180f - dx, 250f - dy, 180f + dx, 250f + dy)
        }
        // The first finger lands where fingers(0) puts its first point, so the second event only
        // adds pointer 1.
        touch(frame, ACTION_DOWN, 130f, 250f)
        // The pointer index 1 is encoded into the action's pointer-index bits.
        touch(frame, ACTION_POINTER_DOWN or (1 shl ACTION_POINTER_INDEX_SHIFT), *fingers(0))
        for (k in 1..4) touch(frame, ACTION_MOVE, *fingers(k))
        assertEquals(2f, photo.scaleX, 1e-4f)
        assertEquals(2f, photo.scaleY, 1e-4f)
        assertEquals(90f, photo.rotation, 1e-3f)
    }

    /**
     * Initializes the animation with the panel's size and reads its Y translation at the start
     * time.
     */
    private fun startY(panel: View, slide: Animation): Float {
        val t = Transformation()
        slide.initialize(panel.width, panel.height, 0, 0)
        slide.getTransformation(slide.startTime, t)
        return FloatArray(9).also { t.matrix.getValues(it) }[Matrix.MTRANS_Y]
    }

    @Test
    fun stickerPanelSlidesInAndOut() {
        val activity = editor()
        val panel = activity.findViewById<View>(R.id.layout_scroll)

        activity.findViewById<View>(R.id.img_LeftR).performClick()
        val slideIn = panel.animation
        idle()
        assertEquals(View.VISIBLE, panel.visibility)
        assertTrue(panel.height > 0)
        // The slide-in starts one panel height below the panel's resting place.
        assertEquals(panel.height.toFloat(), startY(panel, slideIn))

        activity.findViewById<View>(R.id.btn_close).performClick()
        val slideOut = panel.animation
        // The panel stays visible while it slides out, and becomes GONE once the animation has
        // run.
        assertEquals(View.VISIBLE, panel.visibility)
        idle()
        assertEquals(View.GONE, panel.visibility)
        // The slide-out starts from the resting position.
        assertEquals(0f, startY(panel, slideOut))
    }

    private fun chooser(activity: FrameEditingActivity): AlertDialog {
        activity.findViewById<View>(R.id.loadframes).performClick()
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    private fun row(dialog: AlertDialog, i: Int, id: Int) = item(dialog.findViewById<RecyclerView>(R.id.recyclerView), i).findViewById<View>(id)

    @Test
    fun changeFrameAppliesUnlockedAndUnlocksLockedOnReward() {
        val activity = editor()
        val frame = activity.findViewById<View>(R.id.image_frame)
        var dialog = chooser(activity)
        // Unlocked frame 2 is applied at once and closes the chooser.
        row(dialog, 2, R.id.logo).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(ImageConstants.frames[2], background(frame))

        dialog = chooser(activity)
        // Frame 10 is locked. The reward unlocks it, applies it and closes the chooser.
        assertEquals(View.VISIBLE, row(dialog, 10, R.id.lock_layout).visibility)
        row(dialog, 10, R.id.logo).performClick()
        assertEquals("Unlock Frame?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        press()
        assertFalse(dialog.isShowing)
        assertEquals(ImageConstants.frames[10], background(frame))
        assertTrue(frames()[10].visibility)

        dialog = chooser(activity)
        // The reopened chooser shows frame 10 as unlocked.
        assertEquals(View.GONE, row(dialog, 10, R.id.lock_layout).visibility)
        dialog.findViewById<View>(R.id.btn_cancel).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun changeFrameWithoutVideoShowsErrorAndTheNextTryApplies() {
        val activity = editor()
        // Shows the rewarded video with no listener attached, so the next unlock attempt finds no
        // video, as the test name states.
        MobileAds.getRewardedVideoAdInstance(activity).run { rewardedVideoAdListener = null; show(); rewardedVideoAdListener = activity }
        row(chooser(activity), 8, R.id.logo).performClick()
        press()
        assertEquals("Something Went Wrong!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        // The failed attempt keeps the starting frame 0.
        assertEquals(ImageConstants.frames[0], background(activity.findViewById(R.id.image_frame)))

        press()
        row(chooser(activity), 8, R.id.logo).performClick()
        press()
        assertEquals(ImageConstants.frames[8], background(activity.findViewById(R.id.image_frame)))
    }
}
