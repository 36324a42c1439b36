/*
 * A coroutine exception handler that only debug-logs cancellation and passes every other uncaught
 * exception to safeThrow. On the JVM, java.util.concurrent.CancellationException is the same type
 * as the coroutines one.
 */
package ru.gardetra.sbis.edo.passage.presentation

import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ru.gardetra.sbis.common.util.safeThrow
import timber.log.Timber

private class PassageStoreExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when (exception) {
            is CancellationException -> Timber.d(exception)
            else -> safeThrow(exception)
        }
    }
}
