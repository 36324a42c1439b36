package ru.gardetra.sbis.videomonitoring.control.timeline.tooltip

import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.disposables.Disposable

import ru.gardetra.sbis.common.util.delayRun
import ru.gardetra.sbis.videomonitoring.control.listeners.SimpleScrubListener

/**
 * Слушатель прокрутки пользователем таймлайна, сообщающий [SimpleScrubListener] об информации
 * о событиях с ним (начало, обновления, окончание).
 *
 * @property scrubListener слушатель прокрутки таймлайна
 * @property positionCalculator калькулятор позиции тултипа [TooltipLabel]
 *
 * @property isScrubbing [Boolean] флаг активности событий прокрутки
 */
@UnstableApi
internal class TooltipScrubListener(
    private val scrubListener: SimpleScrubListener,
    private val tooltipLabelInterface: TooltipLabelSupplier,
    private val positionCalculator: PositionCalculator,
    private val handleNotUserScroll: Boolean
) : RecyclerView.OnScrollListener() {

    /**
     * Флаг активности событий прокрутки.
     * Нужен для вызова событий начала/обновления прокрутки таймлайна в [onScrollNoIdle]
     */
    private var isScrubbing = false

    /**
     * Держатель стэйта текущего таска на выполнение скраббинга
     */
    private var scrubCatcher: Disposable? = null

    /**
     * По переданному [recyclerView] вычисляет и отправляет текущее таймстемп тултипа в [SimpleScrubListener]
     */
    private fun calculateAndReportCurrentTooltipTimestamp(recyclerView: RecyclerView) {
        positionCalculator.calculateTooltipPosition(recyclerView)?.let {
            tooltipLabelInterface.fabricateTimestamp(it) { tooltipTime ->
                scrubListener.onScrubStop(tooltipTime)
            }
        }
    }

    /**
     * Вызывается при прокрутке таймлайна.
     * Если прокрутка выполняется первый раз, то стартует скраббинг,
     * в противном случае сообщает об обновлении скраббинга
     */
    private fun onScrollNoIdle() {
        // A new drag or settle cancels a pending stop report, so onScrubStop fires only after the
        // list stays idle for the whole delay.
        scrubCatcher?.dispose()
        scrubCatcher = null
        // onScrubStart is sent once per scrub and onScrubMove for every later non-idle state.
        if (isScrubbing) {
            scrubListener.onScrubMove()
        } else {
            scrubListener.onScrubStart()
        }
        isScrubbing = true
    }

    /**
     * Сбрасывает состояние слушателя
     */
    fun clear() {
        // Cancels a pending stop report without touching isScrubbing, so a later idle state
        // schedules the report again.
        if (scrubCatcher?.isDisposed == true)
            return

        scrubCatcher?.dispose()
        scrubCatcher = null
    }

    /**
     * Возвращает состояние активности таймлайна
     */
    fun isScrubbing(): Boolean = isScrubbing

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> onScrollNoIdle() // Треканье начинается
            RecyclerView.SCROLL_STATE_SETTLING -> {
                // When handleNotUserScroll is false, settling does not start a scrub, and the idle
                // state that follows reports nothing unless a drag came first.
                if (handleNotUserScroll) onScrollNoIdle()
            } // При подлете ветра чтобы доскроллить и также автоматическом обновлении таймлайна
            // The null check stops a second stop task from being scheduled while one is pending.
            RecyclerView.SCROLL_STATE_IDLE -> if (isScrubbing && scrubCatcher == null) {
                scrubCatcher = delayRun(SCRUB_STOP_DELAY_MS) {
                    // The position is computed when the delay ends, not when the idle state
                    // arrived. isScrubbing is cleared even if no position is found and no
                    // onScrubStop is sent.
                    calculateAndReportCurrentTooltipTimestamp(recyclerView)
                    isScrubbing = false
                }
            } // Треканье закончилось
        }
    }

    private companion object {

        /**
         * Пауза в milliseconds между событием остановки скролла
         * и коллбэком окончания прокрутки после этого
         */
        const val SCRUB_STOP_DELAY_MS = 400L
    }

}
