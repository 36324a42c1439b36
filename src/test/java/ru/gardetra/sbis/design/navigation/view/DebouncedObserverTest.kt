/*
 * Drives DebouncedObserver on Robolectric's paused main looper to check that rapid navigation taps
 * collapse into the last one. The test feeds two ItemSelectedByUser events and advances the looper
 * clock by hand, so delivery timing is deterministic.
 */
package ru.gardetra.sbis.design.navigation.view

import android.os.Looper
import io.reactivex.functions.Consumer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.design.navigation.view.model.ItemSelectedByUser
import ru.gardetra.sbis.design.navigation.view.model.NavigationEvent
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.navigation.DefaultNavigationItem

/**
 * Наблюдатель событий навигации меню главного экрана: из нажатий, пришедших чаще интервала, передаётся последнее.
 */
@RunWith(RobolectricTestRunner::class)
class DebouncedObserverTest {

    @Test
    fun `of two taps within the interval the second one is delivered once the interval passes`() {
        val delivered = mutableListOf<NavigationEvent<out NavigationItem>>()
        // 300 is the debounce interval that the idleFor steps below are measured against. The
        // error handler rethrows, so an error reported to it fails the test.
        val observer = DebouncedObserver(Consumer { delivered += it }, 300) { throw it }
        val news = ItemSelectedByUser<NavigationItem>(DefaultNavigationItem(navxId = NavxId.NEWS))
        val calendar = ItemSelectedByUser<NavigationItem>(DefaultNavigationItem(navxId = NavxId.CALENDAR))

        observer.onChanged(news)
        // Only 100 ms pass, less than the 300 ms interval, so news is still pending when calendar
        // arrives and must be dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        observer.onChanged(calendar)
        // After 300 ms with no newer event, the interval has elapsed and exactly one delivery,
        // calendar, is expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        assertEquals(listOf(calendar), delivered)
    }
}
