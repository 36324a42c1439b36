package ru.ralvitor.shared.utility

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Создаёт поток, который на регулярной основе дёргается по заданному интервалу времени
 *
 * @param period Интервал, через который дёргать поток повторно
 * @param initialDelay Задержка потока перед тем, как дёрнуть его в первый раз
 */
fun tickerFlow(period: Long, initialDelay: Long = period): Flow<Unit> = flow {
    delay(initialDelay)
    // The flow is endless until the collector is cancelled, and each gap is period plus the
    // collector's handling time.
    while (true) {
        emit(Unit)
        delay(period)
    }
}
