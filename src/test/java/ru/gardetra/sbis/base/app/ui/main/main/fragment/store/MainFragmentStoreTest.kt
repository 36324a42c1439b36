/*
 * Builds the main fragment store with the default Android store factory and collects its labels.
 * It sends an apply-new-intent request and idles the main looper so posted work runs. It then
 * expects exactly one label asking to apply the intent with the stub check, carrying the very same
 * `Intent` object.
 */
package ru.gardetra.sbis.base.app.ui.main.main.fragment.store

import android.content.Intent
import android.os.Looper
import com.arkivanov.mvikotlin.rx.observer
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Новый интент главного экрана применяется только через проверку заглушки "красной кнопки".
 */
@RunWith(RobolectricTestRunner::class)
class MainFragmentStoreTest {

    @Test
    fun `new intent goes through the stub check`() {
        val intent = Intent("test")
        val labels = mutableListOf<MainFragmentStore.Label>()
        val store = MainFragmentStoreFactory(AndroidStoreFactory.default()).create()
        store.labels(observer(onNext = { labels += it }))

        store.accept(MainFragmentStore.Intent.ApplyNewIntent(intent))
        // The label may be delivered through the main looper, so the looper is idled before the
        // list is read.
        shadowOf(Looper.getMainLooper()).idle()

        val label = labels.filterIsInstance<MainFragmentStore.Label.ApplyNewIntentWithStubIfNeeded>().single()
        // `single()` fails on zero or duplicate labels. `assertSame` requires the original object,
        // not an equal copy.
        assertSame(intent, label.newIntent)
    }
}
