/*
 * Keeps string values for the main screen in a private SharedPreferences file named
 * main_screen_storage.
 */
package ru.gardetra.sbis.main_screen.widget.data

import android.content.Context
import androidx.core.content.edit
import ru.gardetra.sbis.main_screen.widget.data.contract.MainScreenStorage

/**
 * Хранилище данных главного экрана в [android.content.SharedPreferences].
 */
internal class MainScreenStorageImpl(context: Context) : MainScreenStorage {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Returns null for a key that was never saved, or after reset().
     */
    override fun getString(key: String): String? = preferences.getString(key, null)

    override fun saveString(key: String, value: String) {
        // The edit block applies asynchronously by default, so getString sees the value at once
        // while the disk write may finish later.
        preferences.edit { putString(key, value) }
    }

    override fun reset() {
        // Removes every key in this preferences file.
        preferences.edit { clear() }
    }

    private companion object {
        const val PREFERENCES_NAME = "main_screen_storage"
    }
}
