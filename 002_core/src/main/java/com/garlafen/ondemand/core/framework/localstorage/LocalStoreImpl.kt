/*
 * Implements LocalStore on one private SharedPreferences file. putValue writes, and getValue
 * reads, with the default value choosing the type to convert to. Values written as text, Double
 * included, are parsed back. A missing key or text that does not parse yields the default.
 */
package com.garlafen.ondemand.core.framework.localstorage

import android.content.Context
import android.content.SharedPreferences
import com.garlafen.ondemand.core.interactor.LocalStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Keeps values in the app's SharedPreferences; the Context comes from Koin. A Double has no
 * preference type of its own and is kept as text.
 */
class LocalStoreImpl : LocalStore, KoinComponent {
    /**
     * Resolved lazily from Koin on first use, so Koin must hold a Context before the first read or
     * write.
     */
    private val context: Context by inject()
    private val preferences: SharedPreferences
        get() = context.getSharedPreferences("ondemand_local_store", Context.MODE_PRIVATE)

    override fun putValue(sharedPrefKey: String, value: Any?) {
        val editor = preferences.edit()
        when (value) {
            // Removing the key makes a later getValue return the caller's default.
            null -> editor.remove(sharedPrefKey)
            is Boolean -> editor.putBoolean(sharedPrefKey, value)
            is Int -> editor.putInt(sharedPrefKey, value)
            is Long -> editor.putLong(sharedPrefKey, value)
            is Float -> editor.putFloat(sharedPrefKey, value)
            else -> editor.putString(sharedPrefKey, value.toString())
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getValue(sharedPrefKey: String, defaultValue: T): T {
        val stored = preferences.all[sharedPrefKey] ?: return defaultValue
        val text = stored.toString()
        // For example, a Double 2.5 kept as "2.5" parses back to 2.5, and an Int 5 read with a
        // Long default becomes 5L through Number.
        val value: Any? = when (defaultValue) {
            is String -> text
            is Boolean -> stored as? Boolean ?: text.toBooleanStrictOrNull()
            is Int -> (stored as? Number)?.toInt() ?: text.toIntOrNull()
            is Long -> (stored as? Number)?.toLong() ?: text.toLongOrNull()
            is Float -> (stored as? Number)?.toFloat() ?: text.toFloatOrNull()
            is Double -> (stored as? Number)?.toDouble() ?: text.toDoubleOrNull()
            else -> stored
        }
        // A failed parse, e.g. "abc" read with an Int default, gives null here and so returns the
        // default.
        return (value ?: defaultValue) as T
    }

    override fun clear() {
        preferences.edit().clear().apply()
    }
}
