/*
 * Drops actions that arrive within the timeout of the last accepted one; INSTANCE is a single
 * handler shared by all its callers.
 */
package ru.gardetra.sbis.communicator.common.util

import android.os.SystemClock

class ThrottleActionHandler(private val timeoutMs: Long = DEFAULT_TIMEOUT) {

    companion object {

        private const val DEFAULT_TIMEOUT = 750L

        val INSTANCE = ThrottleActionHandler()
    }

    private var lastActionTimestamp: Long = 0L

    private fun enqueue(): Boolean {
        // With 750 ms: an action at 1000 is accepted, one at 1500 is dropped (500 ms later), and
        // one at 1751 is accepted.
        return (SystemClock.elapsedRealtime() - lastActionTimestamp > timeoutMs).also {
            if (it) lastActionTimestamp = SystemClock.elapsedRealtime()
        }
    }

    fun handle(action: () -> Unit) {
        if (enqueue()) {
            action()
        }
    }
}
