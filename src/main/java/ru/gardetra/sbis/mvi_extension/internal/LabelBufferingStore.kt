/*
 * Wraps a store so that labels emitted while nobody observes them go into a serialized buffer
 * built from strategy, and are replayed to the next subscriber. It subscribes to the delegate's
 * labels once, at construction, and fans each label out to its own observer list. Completion is
 * forwarded to those observers and then clears the list. Every member it does not override
 * delegates to the wrapped store.
 */
package ru.gardetra.sbis.mvi_extension.internal

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.rx.Disposable
import com.arkivanov.mvikotlin.rx.Observer
import ru.gardetra.sbis.mvi_extension.LabelBufferStrategy
import java.util.concurrent.CopyOnWriteArrayList

/**
 * [Store], который держит лейблы [delegate] в буфере, пока на них нет подписчиков.
 */
internal class LabelBufferingStore<Intent : Any, State : Any, Label : Any>(
    private val delegate: Store<Intent, State, Label>,
    private val strategy: LabelBufferStrategy
) : Store<Intent, State, Label> by delegate {

    private val buffer: LabelBuffer<Label> = LabelBuffer.from<Label>(strategy).toSerialized()
    private val observers = CopyOnWriteArrayList<Observer<Label>>()

    @Volatile
    private var wasSubscribed = false

    private val delegateLabels: Disposable = delegate.labels(
        object : Observer<Label> {
            override fun onNext(value: Label) = onLabel(value)

            override fun onComplete() {
                observers.forEach { it.onComplete() }
                observers.clear()
            }
        }
    )

    private fun onLabel(label: Label) {
        if (observers.isEmpty()) {
            // Under BeforeInit, labels are buffered only until the first subscription; after that,
            // labels arriving with no observers are dropped. Under other strategies they are
            // buffered whenever the list is empty.
            if (strategy !is LabelBufferStrategy.BeforeInit || !wasSubscribed) {
                buffer.add(label)
            }
        } else {
            observers.forEach { it.onNext(label) }
        }
    }

    override fun labels(observer: Observer<Label>): Disposable {
        observers += observer
        wasSubscribed = true
        // Buffered labels are replayed to this new observer only, oldest first, which empties the
        // buffer.
        buffer.extractAll(observer::onNext)
        return object : Disposable {
            @Volatile
            override var isDisposed: Boolean = false
                private set

            override fun dispose() {
                isDisposed = true
                observers -= observer
            }
        }
    }

    override fun dispose() {
        delegate.dispose()
        delegateLabels.dispose()
        buffer.clear()
        observers.clear()
    }
}
