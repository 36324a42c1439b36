/*
 * Checks how AndroidStoreFactory, wrapping MVIKotlin's DefaultStoreFactory, treats labels
 * published while no observer is subscribed. Each store's executor publishes every accepted intent
 * as a label, and its reducer leaves the Unit state alone. Tests subscribe, dispose and
 * resubscribe observers around accept calls. With BeforeInit, a label sent before the first
 * subscription reaches that first observer, but labels sent after an observer has come and gone
 * are dropped. With Buffer(), labels sent between a disposal and the next subscription go to the
 * next observer.
 */
package ru.gardetra.sbis.mvi_extension

import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.utils.isAssertOnMainThreadEnabled
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.arkivanov.mvikotlin.rx.Observer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/**
 * Правила [AndroidStoreFactory]: лейблы без подписчиков не теряются, а копятся по стратегии.
 */
class AndroidStoreFactoryTest {

    /** Стор, публикующий полученное намерение как лейбл. */
    private fun createStore(strategy: LabelBufferStrategy): Store<String, Unit, String> =
        AndroidStoreFactory(DefaultStoreFactory(), strategy).create(
            name = "test",
            autoInit = true,
            initialState = Unit,
            bootstrapper = null,
            executorFactory = {
                object : SimpleExecutor<String, Nothing, Unit, Nothing, String>() {
                    /**
                     * Echoing the intent as a label lets the assertions compare received labels
                     * directly with the strings passed to accept.
                     */
                    override fun executeIntent(intent: String, getState: () -> Unit) = publish(intent)
                }
            },
            reducer = Reducer<Unit, Nothing> { this }
        )

    /**
     * Appends every label to the given list and returns the Disposable from labels, so callers can
     * dispose at once to act out a view going away.
     */
    private fun Store<*, *, String>.collectLabels(into: MutableList<String>) = labels(object : Observer<String> {
        override fun onNext(value: String) {
            into += value
        }

        override fun onComplete() = Unit
    })

    @Before
    fun setUp() {
        // MVIKotlin asserts main-thread use by default; these tests call the store from the JUnit
        // thread, so the check is switched off before each test.
        isAssertOnMainThreadEnabled = false
    }

    @Test
    fun `label published before the view subscribes reaches it`() {
        val store = createStore(LabelBufferStrategy.BeforeInit)
        store.accept("first")

        val received = mutableListOf<String>()
        store.collectLabels(received)
        store.accept("second")

        // The buffered "first" arrives before the live "second", so buffered labels are delivered
        // in publish order ahead of new ones.
        assertEquals(listOf("first", "second"), received)
    }

    @Test
    fun `buffer strategy keeps labels published while the view is recreated`() {
        val store = createStore(LabelBufferStrategy.Buffer())
        // Subscribing and disposing at once leaves the store in the state of a view that was there
        // and is now being recreated.
        store.collectLabels(mutableListOf()).dispose()
        store.accept("while recreated")

        val received = mutableListOf<String>()
        store.collectLabels(received)

        assertEquals(listOf("while recreated"), received)
    }

    @Test
    fun `before init strategy drops labels once the view has subscribed`() {
        val store = createStore(LabelBufferStrategy.BeforeInit)
        store.collectLabels(mutableListOf()).dispose()
        store.accept("lost")

        val received = mutableListOf<String>()
        store.collectLabels(received)

        assertEquals(emptyList<String>(), received)
    }
}
