/*
 * Callback contract for receiving a playlist's gap info, marked to run off the main thread.
 */
package ru.gardetra.sbis.mediaplayer.hls

import androidx.annotation.WorkerThread

internal fun interface HlsGapsDetected {
    @WorkerThread
    fun onGapsDetected(gaps: HlsGapInfo)
}
