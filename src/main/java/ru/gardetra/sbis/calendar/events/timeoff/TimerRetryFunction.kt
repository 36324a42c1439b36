/*
 * Ignores the error it gets and returns a timer that emits once after two seconds, the retry
 * delay.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.concurrent.TimeUnit

/**
 * Таймер
 */
internal object TimerRetryFunction : (Throwable) -> ObservableSource<out Long> {
    override fun invoke(t: Throwable): ObservableSource<out Long> =
        Observable.timer(2L, TimeUnit.SECONDS)
}
