/*
 * Stores and reads the id of the last selected disk tab under a single key in a private
 * shared-preferences file.
 */
package ru.gardetra.sbis.disk.diskmain.ui.registry

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val DISK_LAST_TAB_KEY = "DISK_LAST_TAB_KEY"

private const val DISK_SHARED_PREFERENCES = "DISK_SHARED_PREFERENCES"

/**
 * Returns null until a tab id has been saved.
 */
internal fun Context.getLastTabId() : String? {
    return diskPreferences().getString(DISK_LAST_TAB_KEY, null)
}

private fun Context.diskPreferences(): SharedPreferences =
    getSharedPreferences(DISK_SHARED_PREFERENCES, Context.MODE_PRIVATE)

/**
 * Commits synchronously on a background dispatcher, so the call returns only after the write.
 */
internal suspend fun Context.saveLastTabId(tabId: String) {
    withContext(Dispatchers.Default) {
        val preferences = diskPreferences()

        preferences.edit(commit = true) {
            putString(DISK_LAST_TAB_KEY, tabId)
        }
    }
}
