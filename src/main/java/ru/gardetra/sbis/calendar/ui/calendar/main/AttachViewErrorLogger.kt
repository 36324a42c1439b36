package ru.gardetra.sbis.calendar.ui.calendar.main

import timber.log.Timber

/**
 * Логгер ошибок в потоках, запущенных при прикреплении *View*.
 */
internal object AttachViewErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Logs only, at warning level; the throwable is not rethrown.
        Timber.w(e)
    }
}
