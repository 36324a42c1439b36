package ru.gardetra.sbis.calendar.ui.calendar.main

import timber.log.Timber

/**
 * Логирует ошибку, возникшую при возобновлении экрана, как предупреждение.
 */
internal object ResumeErrorLogger : (Throwable) -> Unit {
    /**
     * The error is only logged as a warning. Nothing reaches the user.
     */
    override fun invoke(error: Throwable) =
        Timber.w(error)
}
