/*
 * Checks reference counting in ScopedCryptoProvider. The first attach runs onFirstAttach and
 * reports its result to each client's callback. Only cancelling the last attached client's job
 * runs onLastDetach. A counting subclass records both hooks, and the test cancels two clients one
 * after the other.
 */
package ru.gardetra.sbis.cryptopro_config

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Подключение нескольких клиентов к провайдеру: первый подключает его, последний отключает.
 */
@RunWith(RobolectricTestRunner::class)
class ScopedCryptoProviderTest {

    /**
     * Counts the two hooks so the test can check how many times the base class calls each one.
     */
    private class CountingProvider : ScopedCryptoProvider() {
        var firstAttaches = 0
        var lastDetaches = 0

        override suspend fun onFirstAttach(context: Context): Boolean {
            firstAttaches += 1
            return true
        }

        override suspend fun onLastDetach(context: Context) {
            lastDetaches += 1
        }

        /**
         * The initializer and init are no-ops, so only the attach and detach counters change.
         */
        override fun setInitializer() = Unit

        override suspend fun init() = Unit
    }

    @Test
    fun `two clients attach the provider once and only the last one detaches it`() = runBlocking {
        val context: Context = RuntimeEnvironment.getApplication()
        val provider = CountingProvider()
        // Dispatchers.Unconfined starts each attach body on the calling thread, so the results are
        // already filled in when the asserts run. SupervisorJob keeps the cancelled first client
        // from cancelling the second.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
        val results = mutableListOf<Boolean>()

        // attach returns the client's Job, and cancelling that job is how a client detaches.
        val first = provider.attach(scope, context) { results += it }
        val second = provider.attach(scope, context) { results += it }
        assertEquals(listOf(true, true), results)
        // Two attaches call onFirstAttach once, yet both callbacks receive true.
        assertEquals(1, provider.firstAttaches)

        first.cancelAndJoin()
        // With the second client still attached, cancelling the first must not reach onLastDetach.
        assertEquals(0, provider.lastDetaches)

        second.cancelAndJoin()
        assertEquals(1, provider.lastDetaches)
    }
}
