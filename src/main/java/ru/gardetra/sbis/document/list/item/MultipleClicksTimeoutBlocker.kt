package ru.gardetra.sbis.document.list.item

import android.os.SystemClock

/**
 * Не выполнять действие чаще, чем раз в timeoutMillis миллисекунд.
 */
internal object MultipleClicksTimeoutBlocker {
    private var lastUptimeMillis: Long = 0

    fun tryAction(action: () -> Unit, timeoutMillis: Long) {
        val now = SystemClock.uptimeMillis()
        // Shared by every caller. Blocked calls leave the timestamp unchanged, so the window
        // counts from the last action that ran.
        if (now - lastUptimeMillis < timeoutMillis) return
        lastUptimeMillis = now
        action()
    }
}
