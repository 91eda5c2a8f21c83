/*
 * encode picks the put call by the value's runtime type, and each typed decode call checks
 * contains before reading.
 */
package com.belnorex.common.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcelable
import com.google.gson.Gson

/**
 * Key/value store over SharedPreferences; init must run (in the Application) before the first read.
 * Parcelables are kept as JSON. Every decode returns null for a key that was never stored.
 */
object MKUtils {
    private lateinit var sp: SharedPreferences
    private val gson = Gson()

    fun init(context: Context) {
        sp = context.getSharedPreferences("mk", Context.MODE_PRIVATE)
    }

    /**
     * A value of any other type writes nothing, and apply then commits an empty edit.
     */
    fun encode(key: String, value: Any) {
        val editor = sp.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            is Parcelable -> editor.putString(key, gson.toJson(value))
        }
        // apply updates memory at once and writes to disk in the background.
        editor.apply()
    }

    fun decodeString(key: String): String? = sp.getString(key, null)

    /**
     * contains tells a stored false from a missing entry, so an unset key gives null while
     * encode(key, false) gives false.
     */
    fun decodeBoolean(key: String): Boolean? = if (sp.contains(key)) sp.getBoolean(key, false) else null

    /**
     * Reading a key stored as another type, such as a String, makes SharedPreferences throw
     * ClassCastException.
     */
    fun decodeInt(key: String): Int? = if (sp.contains(key)) sp.getInt(key, 0) else null

    fun decodeLong(key: String): Long? = if (sp.contains(key)) sp.getLong(key, 0L) else null

    fun decodeFloat(key: String): Float? = if (sp.contains(key)) sp.getFloat(key, 0f) else null

    fun <T : Parcelable> decodeParcelable(key: String, clazz: Class<T>): T? =
        sp.getString(key, null)?.let { gson.fromJson(it, clazz) }

    fun removeKey(key: String) {
        sp.edit().remove(key).apply()
    }
}
