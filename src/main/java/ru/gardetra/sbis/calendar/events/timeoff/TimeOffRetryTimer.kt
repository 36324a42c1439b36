/*
 * Maps any error to a timer that emits once after two seconds; TimeOffRetryWithDelay uses it as
 * the retry signal.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.concurrent.TimeUnit

internal object TimeOffRetryTimer : (Throwable) -> ObservableSource<out Long> {
    override fun invoke(it: Throwable): ObservableSource<out Long> {
        return Observable.timer(2, TimeUnit.SECONDS)
    }
}
