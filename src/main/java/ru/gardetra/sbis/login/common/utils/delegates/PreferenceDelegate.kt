/*
 * Backs a property with one SharedPreferences key, returning the stored value or the default on
 * read and writing asynchronously via apply on set. The runtime type of the default (on read) or
 * the new value (on write) picks the typed getter or putter.
 */
package ru.gardetra.sbis.login.common.utils.delegates

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Делегат для свойства в [android.content.SharedPreferences]
 *
 */
class PreferenceDelegate<T>(
    private val prefs: SharedPreferences,
    private val key: String,
    private val defaultValue: T,
) : ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
    private fun <T> findPreference(name: String, o: T): T {
        return with(prefs) {
            when (o) {
                is Long -> getLong(name, o)
                is String -> getString(name, o)
                is Int -> getInt(name, o)
                is Boolean -> getBoolean(name, o)
                is Float -> getFloat(name, o)
                else -> throw IllegalArgumentException()
            }
        } as T
    }

    private fun <T> putPreference(name: String, value: T) {
        with(prefs.edit()) {
            when (value) {
                is Long -> putLong(name, value)
                is String -> putString(name, value)
                is Int -> putInt(name, value)
                is Boolean -> putBoolean(name, value)
                is Float -> putFloat(name, value)
                else -> throw IllegalArgumentException()
            }
        }.apply()
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return findPreference(key, defaultValue)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        putPreference(key, value)
    }
}
