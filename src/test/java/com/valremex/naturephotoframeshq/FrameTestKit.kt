/*
 * Shared steps for the chooser and editor tests. They store the stub frames list in preferences
 * and parse it back, build the editor for a frame index, force a RecyclerView row into existence,
 * press dialog buttons and build multi-touch events. Most steps advance the main looper by 20 ms
 * afterwards, so posted work and short delays have run before the assertions.
 */
package com.valremex.naturephotoframeshq

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import com.google.gson.Gson
import com.valremex.naturephotoframeshq.model.NaiveUser
import com.valremex.naturephotoframeshq.util.PrefsHelper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.time.Duration

/** Shared steps for the frame chooser and editor tests. */
object FrameTestKit {

    private val app get() = RuntimeEnvironment.getApplication()

    fun storeFrames() = PrefsHelper.setString(app, PrefsHelper.getFramesKey(), File("stubs/server/frames.json").readText())

    /**
     * Parses the stored list back, so tests see the unlock flags as they were saved.
     */
    fun frames(): List<NaiveUser> = Gson().fromJson(PrefsHelper.getString(app, PrefsHelper.getFramesKey()), NaiveUserListType().type)

    /**
     * Moves the main looper's clock forward by ms and runs the tasks that fall due in that time.
     */
    fun idle(ms: Long = 20) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun editor(frame: Int = 0): FrameEditingActivity {
        storeFrames()
        val intent = Intent(app, FrameEditingActivity::class.java).putExtra("imgframe", frame)
        return Robolectric.buildActivity(FrameEditingActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * Scrolls, then forces an exact measure and layout at the list's current size, so the holder
     * for position i is bound without waiting for a frame. The call throws if it is still unbound.
     */
    fun item(list: RecyclerView, i: Int): View {
        idle()
        list.scrollToPosition(i)
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        list.measure(exactly(list.width), exactly(list.height))
        list.layout(list.left, list.top, list.right, list.bottom)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Clicks the positive button of the newest alert dialog, then idles.
     */
    fun press() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * Returns the resource id that the view's background drawable was created from.
     */
    fun background(view: View) = shadowOf(view.background).createdFromResId

    /**
     * xy holds one x,y pair per pointer, and the pointer ids are 0 to n-1 in order. Both event
     * times are 0.
     */
    fun touch(view: View, action: Int, vararg xy: Float) {
        val n = xy.size / 2
        val ids = Array(n) { MotionEvent.PointerProperties().apply { id = it } }
        val points = Array(n) { MotionEvent.PointerCoords().apply { x = xy[2 * it]; y = xy[2 * it + 1] } }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, ids, points, 0, 0, 1f, 1f, 0, 0, 0, 0))
    }
}
