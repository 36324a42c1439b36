/*
 * Logs any throwable it receives as a warning through Timber and does nothing more.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.presenter

import timber.log.Timber

@Suppress("NOTHING_TO_INLINE")
internal object AttachViewErrorLogger2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) { Timber.w(e) }
}
