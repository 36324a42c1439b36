/*
 * Logs a month picker loading failure as a Timber warning without rethrowing it.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import timber.log.Timber

internal fun logMonthPickerError(e: Throwable) {
    Timber.w(e)
}
