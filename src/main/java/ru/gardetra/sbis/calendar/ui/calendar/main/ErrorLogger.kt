/*
 * Logs any Throwable passed to it as a warning through Timber.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import timber.log.Timber

/**
 * Логгер ошибок в потоках.
 */
internal object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.w(e)
    }
}
