package ru.gardetra.sbis.edo.common.decl

import android.os.SystemClock
import ru.gardetra.sbis.common.util.AppConfig

/**
 * Состояние debug-режима с теми же гарантиями, что и у [AppConfig.isDebug], но с минимальной стоимостью
 * на типовом hot path (чтении лог-пометок): значение обновляется не чаще интервала [REFRESH_INTERVAL_MS],
 * между обновлениями отдаётся кэш.
 *
 */
internal object DebugModeState {

    /**
     * A change of the debug flag may be seen up to 3 s late.
     */
    private const val REFRESH_INTERVAL_MS = 3_000L

    /** Время последнего фактического обновления флага debug. */
    @Volatile
    private var lastRefreshTimeMs: Long = SystemClock.elapsedRealtime()

    /** Последнее известное значение. Volatile - для безопасной публикации между потоками. */
    @Volatile
    private var cachedIsDebug: Boolean = readIsDebug()

    /** Один межмодульный вызов на обновление флага. */
    private fun readIsDebug(): Boolean = AppConfig.isDebug()

    /** Перетестировать флаг, если истёк интервал, и вернуть актуальное значение. */
    private fun refresh(nowMs: Long): Boolean = synchronized(DebugModeState) {
        // Checked again under the lock, so threads that passed the unlocked check together read
        // AppConfig only once.
        if (nowMs - lastRefreshTimeMs >= REFRESH_INTERVAL_MS) {
            // Value is written before the timestamp. A reader on the fast path that sees the new
            // time also sees the new value.
            cachedIsDebug = readIsDebug()
            lastRefreshTimeMs = nowMs
        }
        cachedIsDebug
    }

    /** Флаг debug-режима. Дёшево на типовом пути — без вызова [AppConfig.isDebug]. */
    fun isDebug(): Boolean {
        // elapsedRealtime is monotonic, so wall-clock changes cannot stall or force a refresh.
        val nowMs = SystemClock.elapsedRealtime()
        // Уложились в интервал -> отдаём кэш без захода в [AppConfig.isDebug].
        if (nowMs - lastRefreshTimeMs < REFRESH_INTERVAL_MS) return cachedIsDebug
        // Интервал истёк -> обновляемся
        return refresh(nowMs)
    }
}
