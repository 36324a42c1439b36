/*
 * Logs errors raised during disposal at error level through Timber.
 */
package ru.gardetra.sbis.videocall.data

import timber.log.Timber

private object DisposeErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable)
    }
}
