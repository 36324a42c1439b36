/*
 * Coroutine exception handler that sends the message of each uncaught exception to the view
 * model's errorInformerMessage stream.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Хэндлер ошибок.
 */
class TimeOffViewModelExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: TimeOffViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // An exception whose message is null sends nothing, so the user sees no error.
        exception.message?.let { model.errorInformerMessage.onNext(it) }
    }
}
