/*
 * Shared fixtures for the screen tests. write() creates a real JPEG of a given size and
 * modification time, by default in the external-storage folder named after R.string.app_name.
 * launchMain() stores promotions and frames JSON from stubs/server, each with the current time,
 * then builds MainActivity.
 */
package com.valremex.naturephotoframeshq

import android.graphics.Bitmap
import android.os.Environment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Saved pictures on external storage, and the main screen they are reached from. */
object SavedPictures {
    val app get() = RuntimeEnvironment.getApplication()

    fun write(name: String, modified: Long = 1_600_000_000_000L, w: Int = 40, h: Int = 30,
              dir: File = File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name))): File {
        val file = File(dir.apply { mkdirs() }, name)
        // Compresses a blank ARGB bitmap of w by h, so decoders read real dimensions, 40 by 30 by
        // default.
        file.outputStream().use { Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Set after the write, which would otherwise leave the current time; listing order in the
        // tests rests on these values.
        file.setLastModified(modified)
        return file
    }

    fun launchMain(): MainActivity {
        val prefs = app.getSharedPreferences(app.packageName, 0).edit()
        // Each pair stores the file text under the key plus _json and the current time under the
        // key plus _time.
        for ((key, file) in listOf("promotion" to "promotions", "frames" to "frames")) {
            prefs.putString("${key}_json", File("stubs/server/$file.json").readText())
            prefs.putLong("${key}_time", System.currentTimeMillis())
        }
        prefs.commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }
}
