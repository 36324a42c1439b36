package ru.gardetra.sbis.calendar.util

import android.os.SystemClock

/**
 * Класс для throttle обработки различных действий.
 * По умолчанию без параметра [timeoutMs] предоставляет синглтон-обьект по умолчанию. При желании его можно переопределить.
 *
 */
internal class ThrottleActionHandler(private val timeoutMs: Long = DEFAULT_TIMEOUT) {

    private var lastActionTimestamp = 0L

    companion object {
        private const val DEFAULT_TIMEOUT = 1000L

        val INSTANCE = ThrottleActionHandler()
    }

    private fun enqueue(): Boolean {
        // The timestamp is updated even for rejected calls. Calls spaced closer than timeoutMs
        // keep being dropped until a gap longer than timeoutMs.
        val cameIntoQueue = SystemClock.elapsedRealtime() - lastActionTimestamp > timeoutMs
        lastActionTimestamp = SystemClock.elapsedRealtime()
        return cameIntoQueue
    }

    fun handle(action: () -> Unit) {
        if (enqueue()) {
            action()
        }
    }

}
