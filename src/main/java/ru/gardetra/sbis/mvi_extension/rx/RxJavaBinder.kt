/*
 * Connects RxJava streams to consumers and view renderers while the binder is started. start runs
 * the configuration lambda against a private container, whose bind methods subscribe and collect
 * each Disposable; stop disposes them all at once.
 */
package ru.gardetra.sbis.mvi_extension.rx

import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Реализация интерфейса [Binder], работающая с подпиской на [Disposable].
 *
 * @param subscribe lambda для предварительной настройки связок биндера
 */
class RxJavaBinder(
    private val subscribe: BinderContainer.() -> Unit
) : Binder {
    /**
     * Emptied with clear rather than dispose, so it stays usable and a later start can add new
     * subscriptions.
     */
    private val disposables = CompositeDisposable()

    private val container: BinderContainer = object : BinderContainer {
        override fun bind(disposable: () -> Disposable) {
            disposables.add(disposable())
        }

        override fun <Model : Any> bindTo(
            source: Observable<Model>,
            viewRenderer: ViewRenderer<Model>
        ) {
            // Rendering goes through the generic bind, so this subscription is tracked and ended
            // by stop.
            bind(source) { viewRenderer.render(it) }
        }

        override fun <T : Any> bind(source: Observable<T>, consumer: (T) -> Unit) {
            disposables.add(source.subscribe { consumer(it) })
        }
    }

    override fun start() {
        // Each call reruns the lambda and subscribes again.
        subscribe(container)
    }

    override fun stop() {
        disposables.clear()
    }
}
