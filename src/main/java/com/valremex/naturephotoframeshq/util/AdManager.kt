package com.valremex.naturephotoframeshq.util

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.valremex.naturephotoframeshq.R
import java.net.URL

/**
 * Fetches the promotion and frames JSON from the content server named by R.string.content_server
 * and stores each with its fetch time.
 */
object AdManager {

    private var listener: AdEventListener? = null

    @JvmStatic fun setListener(listener: AdEventListener) {
        this.listener = listener
    }

    @JvmStatic fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * Off the main thread: fetch, store the JSON and its time, then tell the listener on the main
     * thread.
     */
    @JvmStatic fun loadPromotions(activity: Activity) {
        fetch(activity, "promotions.json", PrefsHelper.promotionJsonKey(), PrefsHelper.promotionTimeKey()) {
            listener?.onPromotionsLoaded()
        }
    }

    @JvmStatic fun fetchFrames(context: Context) {
        fetch(context, "frames.json", PrefsHelper.getFramesKey(), PrefsHelper.getFramesTimeKey()) {}
    }

    private fun fetch(context: Context, file: String, jsonKey: String, timeKey: String, done: () -> Unit) {
        val app = context.applicationContext
        val url = app.getString(R.string.content_server) + file
        Thread {
            try {
                val json = URL(url).readText()
                PrefsHelper.setString(app, jsonKey, json)
                PrefsHelper.setLong(app, timeKey, System.currentTimeMillis())
                Handler(Looper.getMainLooper()).post(done)
            } catch (e: Exception) {
                Log.e("AdManager", "fetch $url failed", e)
            }
        }.start()
    }
}
