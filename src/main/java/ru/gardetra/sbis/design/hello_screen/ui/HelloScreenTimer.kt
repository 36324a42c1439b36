/*
 * Counts down a fixed duration on the main thread and notifies a listener when it ends, excluding
 * paused time. start posts a delayed callback for the remaining time and records the start moment.
 * pause cancels the callback and deducts the elapsed time. stop cancels it and restores the full
 * duration.
 */
package ru.gardetra.sbis.design.hello_screen.ui

import android.os.Handler
import android.os.Looper
import kotlin.time.Duration
import ru.gardetra.sbis.design.utils.nonSyncLazy

/**
 * Таймер приветственного экрана.
 * Умеет ставить работу на паузу и время паузы не учитывать в подсчете оставшегося времени.
 * @property duration длительность работы таймера
 */
class HelloScreenTimer(private val duration: Duration) {

    /**
     * Слушатель событий таймера.
     */
    fun interface HelloScreenTimerListener {
        /**
         * Действие при истечении время работы таймера.
         */
        fun onEndTime()
    }

    /**
     * Состояние таймера.
     */
    enum class State {
        INIT,
        STARTED,
        PAUSED,
        STOPPED;
    }

    private var listener: HelloScreenTimerListener? = null
    private val handler by nonSyncLazy { Handler(Looper.getMainLooper()) }
    private val actionRunnable = Runnable {
        remainingTime = -1
        state = State.STOPPED
        listener?.onEndTime()
    }
    /**
     * Wall-clock moment of the latest start, read by pause to measure elapsed running time.
     */
    private var startTime: Long = -1
    private var state: State = State.INIT
    var remainingTime: Long = duration.inWholeMilliseconds
        private set

    fun pause() {
        if (state != State.STARTED) return
        handler.apply {
            removeCallbacks(actionRunnable)
            // Example: remaining 5000 ms, started at 1000, paused at 3000, leaves 3000 ms for the
            // next start.
            remainingTime -= System.currentTimeMillis() - startTime
        }
        state = State.PAUSED
    }

    fun setTimerListener(listener: HelloScreenTimerListener?) {
        this.listener = listener
    }

    fun start() {
        // Also resumes from PAUSED, posting only the time left after pause deducted the elapsed
        // part.
        if (state == State.STARTED) return
        startTime = System.currentTimeMillis()
        handler.postDelayed(actionRunnable, remainingTime)
        state = State.STARTED
    }

    fun stop() {
        // Does nothing in INIT or STOPPED.
        if (state != State.STARTED && state != State.PAUSED) return
        handler.removeCallbacks(actionRunnable)
        remainingTime = duration.inWholeMilliseconds
        state = State.STOPPED
    }
}
