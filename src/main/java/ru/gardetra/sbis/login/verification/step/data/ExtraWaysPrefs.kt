/*
 * Stores one timestamp in private shared preferences: the property reads or writes it,
 * saveExtraWaysTimestamp records the current wall-clock time, and clearTimeStamp removes the key.
 */
package ru.gardetra.sbis.login.verification.step.data

import android.content.Context
import androidx.core.content.edit

class ExtraWaysPrefs(appCtx: Context) {

    /**
     * The preferences file is opened on first access, not at construction.
     */
    private val prefs by lazy {
        appCtx.getSharedPreferences(SP_TAG, Context.MODE_PRIVATE)
    }

    /**
     * Returns 0 when nothing has been stored or after clearTimeStamp.
     */
    var lastExtraWaysTimestamp: Long
        get() = prefs.getLong(KEY_LAST_EXTRA_WAYS, DEFAULT_TIMESTAMP)
        set(value) {
            prefs.edit { putLong(KEY_LAST_EXTRA_WAYS, value) }
        }

    fun saveExtraWaysTimestamp() {
        lastExtraWaysTimestamp = System.currentTimeMillis()
    }

    fun clearTimeStamp() {
        prefs.edit { remove(KEY_LAST_EXTRA_WAYS) }
    }

    private companion object {

        private const val KEY_LAST_EXTRA_WAYS = "extra_ways_last_timestamp"
        private const val SP_TAG = "ExtraWaysAuth"
        private const val DEFAULT_TIMESTAMP = 0L
    }
}
