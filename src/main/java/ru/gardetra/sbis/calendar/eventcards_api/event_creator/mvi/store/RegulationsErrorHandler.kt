/*
 * Logs the given throwable as a Timber warning and does not rethrow it.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store

import timber.log.Timber

internal class RegulationsErrorHandler {
    operator fun invoke(e: Throwable) {
        Timber.w(e)
    }
}
