package ru.gardetra.sbis.calendar.events.timeoff

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Обработчик исключений во время валидации, исключения игнорируются.
 *
 * @param key ключ
 */
class ValidationExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Swallows every uncaught exception of the coroutine; nothing is logged or rethrown.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {}
}
