/*
 * A coroutine exception handler that only logs failures through Timber. The key passed in becomes
 * this element's key in a coroutine context.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.interactor

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

/**
 * Обработчик ошибок корутины изменения важности.
 *
 * @param key ключ контекста корутины.
 */
class ChangeImportanceExceptionHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The exception is logged and not rethrown, so the failed coroutine ends quietly.
        Timber.e(exception)
    }
}
