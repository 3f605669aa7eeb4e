/*
 * Every accessor opens the same private preferences file, named after the package, so any Context
 * of the app reaches the same values. The key getters are the one shared record of key names, used
 * by callers such as AdManager.
 */
package com.valremex.naturephotoframeshq.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's stored values, kept in the package-named preferences, with one key per value.
 */
object PrefsHelper {

    @JvmStatic fun getCountKey(): String = "ad_counter"

    @JvmStatic fun getFramesKey(): String = "frames_json"

    @JvmStatic fun getFramesTimeKey(): String = "frames_time"

    @JvmStatic fun promotionJsonKey(): String = "promotion_json"

    @JvmStatic fun promotionTimeKey(): String = "promotion_time"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    @JvmStatic fun getString(context: Context, key: String): String? = prefs(context).getString(key, null)

    /**
     * apply updates memory at once and writes to disk in the background; a null value removes the
     * key, so getString then returns null.
     */
    @JvmStatic fun setString(context: Context, key: String, value: String?) {
        prefs(context).edit().putString(key, value).apply()
    }

    /**
     * Reading a key stored with another type throws ClassCastException instead of returning the
     * default.
     */
    @JvmStatic fun getLong(context: Context, key: String, defaultValue: Long): Long = prefs(context).getLong(key, defaultValue)

    @JvmStatic fun setLong(context: Context, key: String, value: Long) {
        prefs(context).edit().putLong(key, value).apply()
    }

    @JvmStatic fun getInt(context: Context, key: String, defaultValue: Int): Int = prefs(context).getInt(key, defaultValue)

    @JvmStatic fun setInt(context: Context, key: String, value: Int) {
        prefs(context).edit().putInt(key, value).apply()
    }

    @JvmStatic fun getBoolean(context: Context, key: String, defaultValue: Boolean): Boolean =
        prefs(context).getBoolean(key, defaultValue)

    @JvmStatic fun setBoolean(context: Context, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).apply()
    }
}
