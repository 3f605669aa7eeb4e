/*
 * Drives the frame grid of ImagesActivity over the stub frames list. Tapping an unlocked frame
 * opens the editor, while a locked one first asks to be unlocked through a rewarded video. A
 * frame's unlock is kept as the visibility flag of its entry in the stored list, which is read
 * back through FrameTestKit.frames(). start() stores a fresh list before each test builds the
 * activity, so unlocks never carry over between tests.
 */
package com.valremex.naturephotoframeshq

import android.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.View
import com.google.android.gms.ads.MobileAds
import com.valremex.naturephotoframeshq.FrameTestKit.frames
import com.valremex.naturephotoframeshq.FrameTestKit.item
import com.valremex.naturephotoframeshq.FrameTestKit.press
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Choosing a frame in ImagesActivity, and the unlock of a locked frame by the rewarded video. */
@RunWith(RobolectricTestRunner::class)
class FrameChooserTest {

    private lateinit var activity: ImagesActivity
    private lateinit var list: RecyclerView

    @Before
    fun start() {
        FrameTestKit.storeFrames()
        activity = Robolectric.buildActivity(ImagesActivity::class.java).setup().get()
        list = activity.findViewById(R.id.recyclerView)
    }

    private fun lock(i: Int) = item(list, i).findViewById<View>(R.id.lock_layout).visibility

    private fun tap(i: Int) = item(list, i).findViewById<View>(R.id.logo).performClick()

    private fun latest(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog()

    @Test
    fun lockedFrameUnlocksOnRewardThenOpensTheEditor() {
        // In the stub list, frame 5 is unlocked and frame 6 is locked.
        assertEquals(View.GONE, lock(5))
        assertEquals(View.VISIBLE, lock(6))
        val shown = list.adapter

        tap(6)
        assertEquals("Unlock Frame?", shadowOf(latest()).title)
        // Confirming plays the reward. The unlock is saved as visibility true, and the grid gets a
        // new adapter rather than a refresh of the old one.
        press()

        assertEquals("Frame Successfully Unlocked", ShadowToast.getTextOfLatestToast())
        assertTrue(frames()[6].visibility)
        assertNotSame(shown, list.adapter)
        assertEquals(View.GONE, lock(6))
        tap(6)
        // The editor receives the frame index as the "imgframe" extra, and the grid activity
        // finishes behind it.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(FrameEditingActivity::class.java.name, started.component!!.className)
        assertEquals(6, started.getIntExtra("imgframe", -1))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutVideoErrorShowsAndTheNextTryUnlocks() {
        // Shows the rewarded video once while no listener is attached, so the next unlock attempt
        // finds no video, as the test name states. The activity is then set back as the listener.
        MobileAds.getRewardedVideoAdInstance(activity).run { rewardedVideoAdListener = null; show(); rewardedVideoAdListener = activity }

        tap(8)
        press()
        // The failed attempt shows an error dialog and leaves frame 8 locked.
        assertEquals("Something Went Wrong!", shadowOf(latest()).title)
        assertFalse(frames()[8].visibility)

        // Dismisses the error dialog. The retry that follows unlocks frame 8.
        press()
        tap(8)
        press()
        assertTrue(frames()[8].visibility)
    }
}
