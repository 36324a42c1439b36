/*
 * Ignores the error and returns a Flowable that emits 0 once after two seconds, then completes.
 */
package ru.gardetra.sbis.calendar.events.vacation

import io.reactivex.Flowable
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

internal object RetryDelay : (Throwable) -> Publisher<out Long> {
    override fun invoke(error: Throwable): Publisher<out Long> {
        return Flowable.timer(2, TimeUnit.SECONDS)
    }
}
