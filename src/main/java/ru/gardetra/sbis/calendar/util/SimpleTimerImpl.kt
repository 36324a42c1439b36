/*
 * A one-shot timer that runs expire on the main thread once interval milliseconds have passed
 * since startTimer. The start time is kept in `time`, where 0 means not running. Pausing cancels
 * the pending timer but keeps the start time, so resuming schedules only the remaining time, or
 * fires at once if the deadline has passed. Saving and restoring carry the start time through a
 * Bundle.
 */
package ru.gardetra.sbis.calendar.util

import android.os.Bundle

import androidx.annotation.IntRange
import androidx.annotation.MainThread

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.internal.disposables.DisposableContainer

import java.util.Calendar
import java.util.concurrent.TimeUnit

import ru.gardetra.sbis.common.rx.plusAssign

class SimpleTimerImpl(

    /**
     * Менеджер для управления жизненным циклом подписки
     */
    private val disposables: DisposableContainer,

    /**
     * Интервал времени, через который таймер должен выстрелить.
     * Измеряется в миллисекундах.
     */
    @IntRange(from = 0, to = Long.MAX_VALUE) private val interval: Long,

    /**
     * Действие, которое выполняется при срабатывании таймера.
     * Всегда выполняется в [AndroidSchedulers.mainThread]
     */
    @MainThread private val expire: () -> Unit

) : Timer {

    companion object {
        private const val TIMER_TIME = "timer_time"
    }

    private var time = 0L
    /**
     * Setting a new value disposes the previous one, so only one pending timer exists at a time.
     */
    private var disposer = SerialDisposable()

    override fun startTimer() {
        time = timInMillis()
        resumeTimer()
    }

    override fun stopTimer() {
        time = 0L
        disposer.set(null)
    }

    override fun resumeTimer() {
        // With interval 5000 and a resume 3000 ms after the start, 2000 ms remain. After 6000 ms
        // the result is -1000, so expire runs at once.
        if (time > 0L) {
            if (calcInterval() > 0L && time > 0L) {
                try {
                    disposer.set(Observable.timer(calcInterval(), TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ time = 0L; expire() }, {}))
                    // Disposing the container also cancels the pending timer.
                    disposables += disposer
                } catch (e: Exception) {
                    return
                }
            } else {
                time = 0L
                expire()
            }
        }
    }

    override fun pauseTimer() {
        disposer.set(null)
    }

    override fun saveTimer(bundle: Bundle): Bundle {
        bundle.putLong(TIMER_TIME, time)
        return bundle
    }

    override fun restoreTimer(bundle: Bundle) {
        // If the key is missing, the current start time is kept.
        time = bundle.getLong(TIMER_TIME, time)
    }

    private fun calcInterval(): Long = interval + time - timInMillis()

    private fun timInMillis(): Long = Calendar.getInstance().timeInMillis

}
