package ru.gardetra.sbis.calendar.activity_day.presentation.presenter

import timber.log.Timber

/** Инструмент логирования ошибок, возникающих при привязке вида. */
internal object LogAttachErrorHandler : (Throwable) -> Unit {

    override fun invoke(exception: Throwable) {
        // Logged as a warning only; the error is not rethrown.
        Timber.w(exception)
    }
}
