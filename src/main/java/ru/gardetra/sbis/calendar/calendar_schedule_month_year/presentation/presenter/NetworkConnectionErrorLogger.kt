package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.presenter

import timber.log.Timber

/**
 * Коллбэк для обработки ошибок подписки на подключение к сети.
 */
internal object NetworkConnectionErrorLogger : (Throwable?) -> Unit {

    /**
     * Errors are only logged as warnings; e may be null and nothing is rethrown.
     */
    override fun invoke(e: Throwable?) {
        Timber.w(e)
    }
}
