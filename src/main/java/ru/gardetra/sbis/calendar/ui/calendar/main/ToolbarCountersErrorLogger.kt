package ru.gardetra.sbis.calendar.ui.calendar.main

import timber.log.Timber

/**
 * Логгер ошибок в потоке получения счетчиков для тулбара.
 */
internal object ToolbarCountersErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Logs only, at warning level; the throwable is not rethrown.
        Timber.w(e)
    }
}
