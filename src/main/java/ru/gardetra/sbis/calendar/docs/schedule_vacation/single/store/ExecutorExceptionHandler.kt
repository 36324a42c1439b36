/*
 * A coroutine exception handler that logs every exception it receives through Timber at error
 * level; the caller supplies the context key.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

/**
 * Обработчик исключений в корутинах
 */
class ExecutorExceptionHandler(key : CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // This only logs: the exception is not rethrown, and nothing is sent to the store from
        // here.
        Timber.e(exception)
    }
}
