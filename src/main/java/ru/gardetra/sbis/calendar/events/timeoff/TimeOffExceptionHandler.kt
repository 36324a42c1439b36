/*
 * Sends uncaught coroutine failures of the time-off view model to its error message stream.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Обработчик ошибок корутин модели отсутствия сотрудника.
 *
 * @property model модель отсутствия сотрудника.
 */
class TimeOffExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: TimeOffViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only the message is published, and exceptions without one are dropped.
        exception.message?.let(model.errorInformerMessage::onNext)
    }
}
