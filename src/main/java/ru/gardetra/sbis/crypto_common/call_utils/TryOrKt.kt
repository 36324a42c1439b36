/*
 * Runs a block, logging and swallowing any Exception it throws; tryOrNull then returns null.
 */
package ru.gardetra.sbis.crypto_common.call_utils

import java.util.concurrent.CancellationException

import ru.gardetra.sbis.crypto_common.log_utils.log

inline fun tryOrLog(block: () -> Unit) = try {
    block()
} catch (exception: CancellationException) {
    throw exception
} catch (exception: Exception) {
    log(exception)
}


inline fun <T> tryOrNull(block: () -> T?): T? = try {
    block()
} catch (exception: CancellationException) {
    throw exception
} catch (exception: Exception) {
    log(exception)
    null
}
