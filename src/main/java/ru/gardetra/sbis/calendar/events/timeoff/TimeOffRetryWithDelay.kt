/*
 * Retry handler that answers each error with a two-second timer, so resubscription waits for that
 * pause.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object TimeOffRetryWithDelay : (Observable<Throwable>) -> ObservableSource<*> {

    override fun invoke(t: Observable<Throwable>): ObservableSource<*> {
        // switchMap drops a pending timer if a newer error arrives before it fires.
        return t.switchMap (TimeOffRetryTimer)
    }
}
