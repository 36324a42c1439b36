/*
 * Checks the countdown timer against a virtual clock that the test advances by hand.
 */
package ru.gardetra.sbis.login.common.utils

import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Test

/**
 * Таймер обратного отсчёта: отсчёт идёт от заданного при создании потока времени до нуля.
 */
class SecondsTimerTest {

    @After
    fun resetSchedulers() {
        // Clears the handler so the test scheduler does not carry over into other tests that use
        // the computation scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(null)
    }

    @Test
    fun `a 30 second timer counts from 30 down to 0`() {
        val scheduler = TestScheduler()
        // The handler is set before create, so the timer gets the test scheduler instead of the
        // real computation scheduler.
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        val countdown = SecondsTimer().create(30).test()

        scheduler.advanceTimeBy(30, TimeUnit.SECONDS)

        // Thirty virtual seconds give 31 values, 30 through 0, followed by completion.
        countdown.assertValueSequence((30 downTo 0).toList()).assertComplete()
    }
}
