/*
 * Maps each error to a two-second RetryDelay timer, so under retryWhen every failure is retried
 * after that pause, without limit.
 */
package ru.gardetra.sbis.calendar.events.vacation

import io.reactivex.Flowable
import org.reactivestreams.Publisher

internal object RetryWithDelay : (Flowable<Throwable>) -> Publisher<*> {
    override fun invoke(flowable: Flowable<Throwable>): Publisher<*> {
        return flowable.flatMap(RetryDelay)
    }
}
