/*
 * Checks that the flash call store carries its countdown across recreation through the state
 * keeper. Both stores run on the main dispatcher, and time passes only when the test idles
 * Robolectric's main looper.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.store

import android.os.Looper
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider

/**
 * Стор ожидания флеш-звонка: экран, пересозданный посреди отсчёта, считает дальше от сохранённого
 * остатка, а не заново от полного времени ожидания.
 */
@RunWith(RobolectricTestRunner::class)
class FlashCallStoreTest {

    private val factory = FlashCallStoreFactory(
        DefaultStoreFactory(),
        DispatcherProvider(Dispatchers.Main, Dispatchers.Main)
    )

    private fun waitSeconds(seconds: Long) {
        // Idles the main looper one second per step, so the store's countdown sees time pass
        // second by second.
        repeat(seconds.toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
    }

    @Test
    fun `a recreated screen counts on from the restored seconds`() {
        val firstKeeper = StateKeeperDispatcher()
        val first = factory.create(firstKeeper, 60)
        waitSeconds(3)
        assertEquals(57, first.state.secondsToEnd)
        // The saved state is taken at 57. The new store below is given the full 60 again but must
        // start from what was saved.
        val saved = firstKeeper.save()
        first.dispose()

        val second = factory.create(StateKeeperDispatcher(saved), 60)
        waitSeconds(1)

        // 57 minus one second gives 56. A store starting fresh from 60 would show 59.
        assertEquals(56, second.state.secondsToEnd)
        second.dispose()
    }
}
