/*
 * Coroutine context element that sends every uncaught exception from coroutines carrying it to the
 * view model's error processing.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Error handler for coroutine context.
 */
internal class CoroutineErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: AchievementsSectionViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The context argument is ignored, so all failures go to the same processError call.
        viewModel.processError(exception)
    }
}
