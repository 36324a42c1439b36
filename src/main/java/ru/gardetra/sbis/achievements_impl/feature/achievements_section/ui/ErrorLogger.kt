package ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui

import timber.log.Timber

/**
 * Error handler.
 * Logs error data into logs.
 */
internal object ErrorLogger : (Throwable) -> Unit {

    /**
     * Only logs; the error is neither rethrown nor shown to the user.
     */
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
