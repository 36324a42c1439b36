package ru.gardetra.sbis.webviewer.fragment.store

import android.os.Looper
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Начало загрузки страницы меняет адрес экрана, а подзаголовок показывает его без схемы, "www." и "/" в конце.
 */
@RunWith(RobolectricTestRunner::class)
class SbisWebViewStoreTest {

    @Test
    fun `started page becomes the url and the subtitle`() {
        // The null third argument leaves the title empty in the expected state.
        val store = SbisWebViewStoreFactory(AndroidStoreFactory.default(), "https://example.com", null)
            .create(StateKeeperDispatcher())
        store.accept(SbisWebViewStore.Intent.WebPageStarted("https://www.example.com/docs/"))
        // Idling the main looper runs queued work, so the intent's effect is applied before state
        // is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            SbisWebViewStore.State(url = "https://www.example.com/docs/", title = "", subtitle = "example.com/docs"),
            store.state
        )
    }
}
