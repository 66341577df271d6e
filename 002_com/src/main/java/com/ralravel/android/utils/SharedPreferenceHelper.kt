package com.ralravel.android.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * Reads and writes the app's default preferences. Each value is stored with the putter of its
 * type (String, Int, Boolean, Float, Long); writing null removes the key. Callers use either the
 * explicit form set(prefs, key, value) / get(prefs, key, default) or the operators
 * prefs[key] = value / prefs[key, default].
 */
object SharedPreferenceHelper {

    fun defaultPrefs(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    operator fun set(prefs: SharedPreferences, key: String, value: Any?) {
        val editor = prefs.edit()
        // Any other type, such as Double or Set, throws before anything is written.
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> throw UnsupportedOperationException("Unsupported preference type for $key")
        }
        // apply writes to disk later, but reads through the same prefs see the value at once.
        editor.apply()
    }

    /** A null default reads whatever is stored under the key. */
    fun get(prefs: SharedPreferences, key: String, defaultValue: Any?): Any? = when (defaultValue) {
        is String -> prefs.getString(key, defaultValue)
        is Int -> prefs.getInt(key, defaultValue)
        is Boolean -> prefs.getBoolean(key, defaultValue)
        is Float -> prefs.getFloat(key, defaultValue)
        is Long -> prefs.getLong(key, defaultValue)
        else -> prefs.all[key]
    }

    @JvmName("setExt")
    operator fun SharedPreferences.set(key: String, value: Any?) = set(this, key, value)

    @Suppress("UNCHECKED_CAST")
    @JvmName("getExt")
    operator fun <T> SharedPreferences.get(key: String, defaultValue: T? = null): T? = get(this, key, defaultValue) as T?

    fun setArrayPrefs(key: String, values: List<String>, context: Context) {
        // Stored as a set, so duplicates collapse and the order is not kept.
        defaultPrefs(context).edit().putStringSet(key, values.toSet()).apply()
    }

    /**
     * A missing key gives an empty list.
     */
    fun getArrayPrefs(key: String, context: Context): List<String>? = defaultPrefs(context).getStringSet(key, emptySet())?.toList()

    /** Clears every preference; written at once, since callers reboot the device right after. */
    fun clearPreferances(context: Context) {
        defaultPrefs(context).edit().clear().commit()
    }
}
