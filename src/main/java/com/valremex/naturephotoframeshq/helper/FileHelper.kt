/*
 * Every property is recomputed on each read: files lists the app_name folder afresh, and
 * screenWidth asks the display again through screenSize, so nothing is cached between calls.
 */
package com.valremex.naturephotoframeshq.helper

import android.content.Context
import android.graphics.Point
import android.os.Environment
import android.view.WindowManager
import com.valremex.naturephotoframeshq.R
import com.valremex.naturephotoframeshq.model.FileModel
import java.io.File

/**
 * The images saved by the editor in <external storage>/<app_name>/, newest first, and the screen
 * size.
 */
class FileHelper(private val context: Context) {

    val files: ArrayList<FileModel>
        get() {
            val dir = File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name))
            // listFiles gives null when the folder is missing or unreadable, and that becomes an
            // empty list; the .jpg test ignores case, so a.JPG counts.
            val saved = dir.listFiles { file -> file.isFile && file.name.endsWith(".jpg", true) } ?: emptyArray()
            return saved.sortedByDescending { it.lastModified() }
                .mapTo(ArrayList()) { FileModel(it.name, it.absolutePath) }
        }

    val screenSize: Point
        get() {
            val point = Point()
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(point)
            return point
        }

    val screenWidth: Float
        get() = screenSize.x.toFloat()
}
