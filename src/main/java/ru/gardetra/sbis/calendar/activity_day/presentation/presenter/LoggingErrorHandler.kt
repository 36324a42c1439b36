/*
 * A function object that takes a Throwable and logs it through Timber at warning level, then
 * returns.
 */
package ru.gardetra.sbis.calendar.activity_day.presentation.presenter

import timber.log.Timber

private object LoggingErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.w(e)
    }
}
