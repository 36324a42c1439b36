/*
 * Runs safeLaunch with recording callbacks. The first test checks the order of events for a
 * request that outlives its Timeout; the second checks the message passed to onError when the
 * request throws.
 */
package ru.gardetra.sbis.crypto_common.data_utils.coroutines

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.crypto_common.models.Timeout
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData

/**
 * Запросы экранов подписи ([safeLaunch]): таймаут, ошибка и завершение.
 */
@Suppress("DEPRECATION")
class SafeLaunchTest {

    @Test
    fun `a request longer than its timeout reports the timeout, then terminates`() = runBlocking {
        val events = mutableListOf<String>()
        // The block suspends for 5 000 ms; join waits for the job, so every callback has run
        // before the assert.
        safeLaunch(
            timeout = Timeout(50),
            onTimeout = { events += "timeout" },
            onTerminate = { events += "terminate" },
            onError = { events += "error" },
        ) { delay(5_000) }.join()
        // The timeout fires first, and onError is absent: a timeout is not reported as an error.
        assertEquals(listOf("timeout", "terminate"), events)
    }

    @Test
    fun `a failing request passes its message to onError`() = runBlocking {
        var message: MessageData? = null
        safeLaunch(onError = { message = it }) { error("boom") }.join()
        assertTrue(message is MessageData.PopupData)
    }
}
