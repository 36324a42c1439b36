package ru.gardetra.sbis.calendar.activity_day.presentation.presenter

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

/**
 * Перехватчик исключений обнаруженных в работе корутин, который отправляет их в лог.
 *
 * [key] - ключ обработчика
 */
class LoggingCoroutineExceptionHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The coroutine context finds this element by the given key; exceptions are logged at error
     * level and not rethrown.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
    }
}
