package ru.gardetra.sbis.calendar.util

import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Таймер возврата к текущему виду календаря: истёкший таймер не срабатывает снова при возобновлении.
 */
class SimpleTimerImplTest {

    @Test
    fun `an expired timer does not fire again when resumed`() {
        var fired = 0
        // With a zero interval the timer expires at once, on the calling thread.
        val timer = SimpleTimerImpl(CompositeDisposable(), 0L) { fired++ }

        timer.startTimer()
        timer.resumeTimer()

        assertEquals(1, fired)
    }
}
