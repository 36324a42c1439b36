/*
 * Checks that a CountTrigger fires on the given count of its own event and that an OrTrigger fires
 * when any inner trigger does. A SharedPreferences store is passed to every onEvent call.
 */
package ru.gardetra.sbis.review.triggers

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.review.ReviewEvent

/**
 * Правила триггеров отзыва: [CountTrigger] срабатывает на заданном числе событий, [OrTrigger] - по любому из своих.
 */
@RunWith(RobolectricTestRunner::class)
class CountTriggerTest {

    private enum class Event : ReviewEvent { CREATED, OPENED }

    private val storage = RuntimeEnvironment.getApplication().getSharedPreferences("review_test", Context.MODE_PRIVATE)

    @Test
    fun `count trigger fires on the given number of its events only`() {
        val trigger = OrTrigger(CountTrigger(Event.CREATED, 3), CountTrigger(Event.OPENED, 10))

        // CREATED reaches 3 on the fourth call while OPENED stays at 1 of 10, so only the last
        // result is true.
        val results = listOf(Event.CREATED, Event.OPENED, Event.CREATED, Event.CREATED).map { trigger.onEvent(it, storage) }

        assertEquals(listOf(false, false, false, true), results)
    }
}
