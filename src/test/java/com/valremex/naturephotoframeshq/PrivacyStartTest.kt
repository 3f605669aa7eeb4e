/*
 * Robolectric tests of PrivacyActivity as the launch screen. With no privacycheck flag in shared
 * preferences, it shows the consent layout with a single link to R.string.privacy_url. Get Started
 * then stores the flag, starts MainActivity and finishes. With the flag already set, the layout is
 * gone and MainActivity starts by itself after a delay.
 */
package com.valremex.naturephotoframeshq

import android.content.Context
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The privacy consent gate, the app's start. */
@RunWith(RobolectricTestRunner::class)
class PrivacyStartTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun firstRunShowsConsentAndGetStartedOpensMain() {
        // Makes sure the local content server on port 8765 is answering before either screen is
        // built.
        TestSupport.startContentServer()
        val activity = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.privacyLayout).visibility)
        val text = activity.findViewById<TextView>(R.id.myprivacytext).text as Spanned
        // single() fails unless the consent text holds exactly one link.
        val link = text.getSpans(0, text.length, URLSpan::class.java).single()
        assertEquals(context.getString(R.string.privacy_url), link.url)

        activity.findViewById<View>(R.id.getstart).performClick()

        assertTrue(context.getSharedPreferences(context.packageName, 0).getBoolean("privacycheck", false))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
        // Builds MainActivity from the very intent PrivacyActivity started, to check that it opens
        // with the camera button shown.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.btnCamera).visibility)
    }

    @Test
    fun laterRunOpensMainAfterTheDelay() {
        context.getSharedPreferences(context.packageName, 0).edit().putBoolean("privacycheck", true).commit()
        val activity = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.privacyLayout).visibility)

        // Idles the main looper in 50 ms steps, for up to 10 seconds, until an intent is queued.
        // peek leaves that intent in the queue for the check below.
        TestSupport.waitFor { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
