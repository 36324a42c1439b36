package ru.gardetra.sbis.application_tools.logsender.exit_info

import android.content.Context
import androidx.core.content.edit

/**
 * Хранит метку времени последней обработанной ANR.
 *
 * @param context контекст приложения.
 */
internal class ANRSharedPrefs(context: Context) {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** Метка времени последней обработанной ANR, 0 — ещё не было. */
    var lastAnrTimestamp: Long
        get() = prefs.getLong(KEY_LAST_ANR_TIMESTAMP, 0L)
        set(value) = prefs.edit { putLong(KEY_LAST_ANR_TIMESTAMP, value) }

    private companion object {
        const val PREFS_NAME = "application_tools_anr"
        const val KEY_LAST_ANR_TIMESTAMP = "last_anr_timestamp"
    }
}
