/*
 * Function object passing each throwable it receives to Timber at debug level.
 */
package ru.gardetra.sbis.videocall.data

import timber.log.Timber

internal object NotificationTimerErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.d(e)
    }
}
