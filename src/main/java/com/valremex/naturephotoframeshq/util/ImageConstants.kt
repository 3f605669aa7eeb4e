/*
 * Activities read these lists by index: a frame's position picks from frames, and a texture choice
 * picks from textureIds. The remaining helpers are stateless wrappers around platform calls,
 * except cameraUri, which holds one capture target at a time across an activity result.
 */
package com.valremex.naturephotoframeshq.util

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.support.v4.content.ContextCompat
import android.text.Html
import android.text.Spanned
import android.widget.Toast
import com.google.android.gms.ads.AdRequest
import com.valremex.naturephotoframeshq.R

/**
 * Shared lists and small helpers: the frames (indexed by a frame's position), the text textures
 * and fonts, permission checks, toasts and dialogs, the camera uri and the ad request.
 */
object ImageConstants {

    /**
     * Twelve entries, so valid frame positions are 0 to 11.
     */
    @JvmField val frames: Array<Int> = arrayOf(
        R.drawable.frame_1, R.drawable.frame_2, R.drawable.frame_3, R.drawable.frame_4,
        R.drawable.frame_5, R.drawable.frame_6, R.drawable.frame_7, R.drawable.frame_8,
        R.drawable.frame_9, R.drawable.frame_10, R.drawable.frame_11, R.drawable.frame_12
    )

    /**
     * Eight entries, indices 0 to 7.
     */
    @JvmField val textureIds: IntArray = intArrayOf(
        R.drawable.texture_1, R.drawable.texture_2, R.drawable.texture_3, R.drawable.texture_4,
        R.drawable.texture_5, R.drawable.texture_6, R.drawable.texture_7, R.drawable.texture_8
    )

    /** Files under assets/font/. */
    @JvmField val fontFiles: Array<String> = arrayOf(
        "DejaVuSans.ttf", "DejaVuSans-Bold.ttf", "DejaVuSerif.ttf",
        "DejaVuSerif-Bold.ttf", "DejaVuSansMono.ttf", "DejaVuSansCondensed-Oblique.ttf"
    )

    /** Where the camera writes the capture; read back in onActivityResult. */
    @JvmStatic var cameraUri: Uri? = null

    /**
     * Counts UTF-16 code units, not characters: "abc" gives 3, while an emoji outside the Basic
     * Multilingual Plane counts as 2.
     */
    @JvmStatic fun measure(text: CharSequence): Long = text.length.toLong()

    /**
     * The two-argument Html.fromHtml exists only from API 24.
     */
    @JvmStatic fun fromHtml(html: String): Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)

    @JvmStatic fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The only button is the positive one, labelled Settings; the listener receives
     * BUTTON_POSITIVE as its which.
     */
    @JvmStatic fun showAlertDialog(context: Context, title: String, message: String, listener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("Settings", listener)
            .show()
    }

    /** Opens this app's page in the system settings. */
    @JvmStatic fun openAppSettings(context: Context) {
        // Uri.fromParts builds package:<package name>, the form the details screen needs to pick
        // out this app.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        context.startActivity(intent)
    }

    /**
     * A fresh request with no targeting is built on each call.
     */
    @JvmStatic fun getAdRequest(): AdRequest = AdRequest.Builder().build()
}
