package ru.gardetra.sbis.common.util

import timber.log.Timber

/**
 * Выполняет [action]; исключение не пробрасывается, а логируется с сообщением [errorMessage].
 */
fun runSafely(errorMessage: String, action: () -> Unit) {
    try {
        action()
    } catch (e: Exception) {
        Timber.e(e, errorMessage)
    }
}
