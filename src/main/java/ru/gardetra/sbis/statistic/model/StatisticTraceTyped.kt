package ru.gardetra.sbis.statistic.model

import android.os.SystemClock

/**
 * Замер длительности события [event]: начинается при создании, [stop] отправляет событие с длительностью.
 */
class StatisticTraceTyped<T : Any> internal constructor(
    val event: T,
    private val onStop: (event: T, durationMs: Long) -> Unit
) {
    private val startTime = SystemClock.elapsedRealtime()

    @Volatile
    private var isStopped = false

    /**
     * Завершить замер и отправить событие. Повторный вызов ничего не делает.
     */
    fun stop() {
        if (isStopped) return
        isStopped = true
        onStop(event, SystemClock.elapsedRealtime() - startTime)
    }
}
