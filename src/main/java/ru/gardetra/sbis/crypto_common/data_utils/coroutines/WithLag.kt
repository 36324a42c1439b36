package ru.gardetra.sbis.crypto_common.data_utils.coroutines

import android.os.SystemClock

import kotlinx.coroutines.delay

import ru.gardetra.sbis.crypto_common.models.Timeout

/**
 * Функция для выполнения асинхронных операций с минимальным временем выполнения (в мс)
 *
 * Если операция выполнится раньше установленного времени, она дожидается его окончания и только после этого выполнение продолжается,
 * в противном случае выполнение продолжается немедленно. Похожим на [kotlinx.coroutines.withTimeout], но операция НЕ прерывается по истечении времени
 */
suspend inline fun <T> withLag(minExecutionTime: ULong = Timeout.twoSeconds.value.toULong(), block: suspend () -> T): T {
    val startTime = SystemClock.elapsedRealtime()
    return try {
        block()
    } finally {
        // The wait runs in finally, so the minimum time is also kept when block throws. In a
        // cancelled coroutine the delay itself throws at once.
        if (minExecutionTime > 0uL) {
            val workTime = SystemClock.elapsedRealtime() - startTime
            // Example: with a 2000 ms minimum and a block taking 500 ms, it waits 1500 ms. At 2500
            // ms it does not wait.
            val remainingTimeToWait = minExecutionTime.toLong() - workTime
            if (remainingTimeToWait > 0) {
                delay(remainingTimeToWait)
            }
        }
    }
}
