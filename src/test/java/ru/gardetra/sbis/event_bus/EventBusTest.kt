/*
 * Checks that an EventBus subscriber for Ping gets the posted Ping and not a String posted beside
 * it, all on runBlocking's single thread.
 */
package ru.gardetra.sbis.event_bus

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Правило [EventBus]: подписчик получает отправленные события своего типа и только их.
 */
class EventBusTest {

    private data class Ping(val n: Int)

    @Test
    fun `subscriber receives posted events of its type`() = runBlocking {
        val received = mutableListOf<Ping>()
        val job = EventBus.subscribe(Ping::class.java, this) { received += it }
        /**
         * yield lets the subscription coroutine start before anything is posted.
         */
        yield()

        EventBus.post("not a ping")
        EventBus.post(Ping(1))
        /**
         * yield again so the subscriber can handle the posted events before the job is cancelled.
         */
        yield()
        job.cancel()

        assertEquals(listOf(Ping(1)), received)
    }
}
