/*
 * Helpers that log a throwable through Timber instead of letting it propagate: each overload
 * raises or runs code inside try/catch and hands every caught throwable to Timber.e with its tag.
 */
package ru.gardetra.sbis.attachments.ui.utils

import timber.log.Timber

/** Безопасно выбрасывает исключение [IllegalStateException] с сообщением, полученным в [message], и логирует его.  */
internal fun illegalState(message: () -> String): Unit =
    safeThrow(IllegalStateException(message()))

internal fun safeThrow(throwable: Throwable) {
    // Logs the throwable with an empty tag.
    safeThrow("", throwable)
}


internal fun safeThrow(tag: String, throwable: Throwable) {
    try {
        throw throwable
    } catch (e: Throwable) {
        Timber.e(e, tag)
    }
}


/**
 * Whatever function throws is caught and logged, so the caller continues after this call.
 */
internal fun safeThrow(tag: String, function: () -> Nothing) {
    try {
        function.invoke()
    } catch (e: Throwable) {
        Timber.e(e, tag)
    }
}
