package ru.gardetra.sbis.saby_maps.api.model.utils

import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

/**
 * Набор стратегий управления очередью/потоком событий.
 */
object QueueStrategies {

    /**
     * Отдаёт первое значение в окне [duration] и затем не чаще чем раз в [duration].
     */
    fun <T> Flow<T>.throttle(duration: Duration): Flow<T> = flow {
        // The flow body runs once per collector, so the first window starts when collection
        // starts, not when the flow is created.
        var windowStartTime = System.currentTimeMillis()
        val windowDuration = duration.inWholeMilliseconds
        var emitted = false
        collect { value ->
            val currentTimeMillis = System.currentTimeMillis()
            val elapsed = currentTimeMillis - windowStartTime
            // Duration must be at least 1 ms, because a shorter one rounds to 0 and the division
            // below throws. With a 100 ms window and 250 ms elapsed, the start moves by 200 ms,
            // keeping windows aligned.
            if (elapsed >= windowDuration) {
                // Сдвигаем начало окна на целое число прошедших окон
                windowStartTime += elapsed / windowDuration * windowDuration
                emitted = false
            }
            // Values arriving after an emit in the same window are dropped, not delayed.
            if (!emitted) {
                emit(value)
                emitted = true
            }
        }
    }

    /**
     * Стратегия: отдаёт значение, только если за ним [duration] не пришло следующее.
     */
    fun <T> debounce(duration: Duration): (Flow<T>) -> Flow<T> = { flow -> flow.debounce(duration) }

    /**
     * Стратегия: отдаёт первое значение в окне [duration], остальные значения окна отбрасывает.
     */
    fun <T> throttle(duration: Duration): (Flow<T>) -> Flow<T> = { flow -> flow.throttle(duration) }

    /**
     * Стратегия: отбрасывает значение, равное предыдущему.
     */
    fun <T> distinct(): (Flow<T>) -> Flow<T> = { flow -> flow.distinctUntilChanged() }

    /**
     * Стратегия: применяет [strategies] по порядку, каждая к результату предыдущей.
     */
    fun <T> composition(vararg strategies: (Flow<T>) -> Flow<T>): (Flow<T>) -> Flow<T> =
        { flow -> strategies.fold(flow) { acc, strategy -> strategy(acc) } }
}
