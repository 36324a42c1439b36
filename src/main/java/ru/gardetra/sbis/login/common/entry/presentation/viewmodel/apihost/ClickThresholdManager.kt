/*
 * Counts taps and signals once ten arrive with no gap over one second between consecutive taps; a
 * longer gap restarts the count at one. click() updates the shared count and timestamp under a
 * lock and emits afterwards, outside it, into a shared flow that replays nothing and buffers one
 * event. So only collectors already subscribed through onReached() see an event.
 */
package ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Менеджер кликов, подсчитывающий количество кликов до заданного порога.
 * Счётчик начинается заново, если между кликами прошло больше заданного интервала.
 */
class ClickThresholdManager @Inject constructor() {

    private var clickCount = 0
    private var lastClickTime = 0L
    private val reachedFlow = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = ONE
    )
    private val lock = Any()

    /**
     * Обработка касания по кнопке
     */
    fun click() {
        val reachedThresholdOrTimeOut = synchronized(lock) {
            val currentTime = System.currentTimeMillis()
            // A zero timestamp means no previous tap, so the first tap of a series never counts as
            // timed out; taps at t, t+500 and t+1700 give counts 1, 2 and then 1 again.
            clickCount = if (lastClickTime != TIME_EMPTY_VALUE
                && currentTime - lastClickTime > CLICKS_RESET_INTERVAL_MS) {
                ONE
            } else {
                clickCount + ONE
            }
            lastClickTime = currentTime
            val reachedThresholdCount = clickCount >= CLICKS_THRESHOLD
            // Clearing both fields makes the eleventh tap start a fresh series instead of firing
            // again.
            if (reachedThresholdCount) {
                clickCount = 0
                lastClickTime = TIME_EMPTY_VALUE
            }
            reachedThresholdCount
        }
        // With no collector the event is simply lost; if a slow collector still holds the single
        // buffer slot, tryEmit returns false and this event is dropped.
        if (reachedThresholdOrTimeOut) {
            reachedFlow.tryEmit(Unit)
        }
    }

    /**
     * Уведомления о достижении порога кликов
     */
    fun onReached(): Flow<Unit> = reachedFlow.asSharedFlow()

    companion object {
        private const val CLICKS_THRESHOLD = 10
        private const val CLICKS_RESET_INTERVAL_MS = 1000L
        private const val TIME_EMPTY_VALUE = 0L
        private const val ONE = 1
    }
}
