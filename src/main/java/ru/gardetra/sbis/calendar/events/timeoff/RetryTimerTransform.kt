/*
 * Maps each error to TimerRetryFunction's two-second timer; switchMap cancels a pending timer when
 * a newer error arrives.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Таймер до повторной проверки.
 */
internal object RetryTimerTransform : (Observable<Throwable>) -> ObservableSource<*> {
    override fun invoke(observable: Observable<Throwable>): ObservableSource<*> =
        observable.switchMap(TimerRetryFunction)
}
