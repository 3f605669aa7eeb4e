/*
 * Gates app start on privacy consent. When the privacycheck flag in private preferences is already
 * true, it runs SplashLoadTask on a background executor and shows nothing. Otherwise it reveals a
 * layout with a tappable Privacy Policy link and a start button wired to PrivacyAcceptListener.
 * openMainAndFinish closes this screen and opens MainActivity.
 */
package com.valremex.naturephotoframeshq

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.valremex.naturephotoframeshq.util.ImageConstants

class PrivacyActivity : TopActivity() {

    private var startButton: Button? = null
    private var privacyText: TextView? = null
    private var privacyLayout: RelativeLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy)

        privacyText = findViewById(R.id.myprivacytext) as TextView
        // Preferences file named after the package; privacycheck must be stored in this same file
        // to be seen here.
        val pref = getSharedPreferences(packageName, Context.MODE_PRIVATE)

        loadFrames()

        startButton = findViewById(R.id.getstart) as Button
        privacyLayout = findViewById(R.id.privacyLayout) as RelativeLayout

        // Hidden until the flag is checked, so returning users never see the consent layout.
        privacyLayout?.setVisibility(View.GONE)
        privacyText?.setClickable(true)
        // LinkMovementMethod makes the anchor in the HTML text respond to taps.
        privacyText?.setMovementMethod(LinkMovementMethod.getInstance())

        val text = "By continuing I agree to the <a href='" + resources.getString(R.string.privacy_url) + "'> Privacy Policy</a>"
        privacyText?.setText(ImageConstants.fromHtml(text))

        val privacyAccepted = pref.getBoolean("privacycheck", false)
        if (privacyAccepted) {
            val task = SplashLoadTask(this)
            // From Honeycomb on, execute() runs tasks one at a time, so the thread pool executor
            // is chosen explicitly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            } else {
                task.execute()
            }
        } else {
            privacyLayout?.visibility = View.VISIBLE
        }

        startButton?.setOnClickListener(PrivacyAcceptListener(this))

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    companion object {

        @JvmStatic fun openMainAndFinish(privacyActivity: PrivacyActivity) {
            // finish() only marks the activity to close, so startActivity still runs and this
            // screen leaves the back stack.
            privacyActivity.finish()
            privacyActivity.startActivity(Intent(privacyActivity, MainActivity::class.java))
        }
    }
}
