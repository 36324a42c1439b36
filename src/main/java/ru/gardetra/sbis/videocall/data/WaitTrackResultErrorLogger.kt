/*
 * Logs each throwable at error level, inlined into a fixed message string.
 */
package ru.gardetra.sbis.videocall.data

import timber.log.Timber

internal object WaitTrackResultErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e("Waiting Track Result send error: $e")
    }
}
