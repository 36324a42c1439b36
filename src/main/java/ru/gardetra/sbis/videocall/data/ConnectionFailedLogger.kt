/*
 * Logs a connection failure throwable at debug level through Timber and does nothing else.
 */
package ru.gardetra.sbis.videocall.data

import timber.log.Timber

private object ConnectionFailedLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.d(throwable)
    }
}
