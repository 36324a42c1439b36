/*
 * A coroutine exception handler that turns an uncaught coroutine failure into a Failure intent on
 * the executor, carrying the exception message, and then logs the throwable as a warning.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

internal class ExceptionHandler(
    private val executor: CalendarCreateEventExecutor
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The message may be null, and Failure receives it as it is. The intent is sent before the
        // warning is logged.
        executor.executeIntent(CalendarCreateEventMviStore.Intent.Failure(exception.message))
        Timber.w(exception)
    }
}
