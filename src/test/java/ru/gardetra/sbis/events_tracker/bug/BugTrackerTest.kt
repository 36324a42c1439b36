package ru.gardetra.sbis.events_tracker.bug

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Трекер критических событий: исключение без сообщения доходит до обработчика, а не роняет вызывающего.
 */
class BugTrackerTest {

    @Test
    fun `an exception without a message reaches the dispatcher as the text null`() {
        val dispatched = mutableListOf<String>()
        BugTracker.init { _, message -> dispatched += message }

        BugTracker.track(RuntimeException())

        assertEquals(listOf("null"), dispatched)
    }
}
