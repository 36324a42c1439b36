/*
 * Adapts MVIKotlin's observer-based streams (store states, store labels and view events) to RxJava
 * Observables. On each subscription, wrap runs the underlying subscribe call with an observer
 * built around the emitter. The MVIKotlin Disposable that call returns is set as the emitter's
 * cancellable, so disposing the Rx subscription also detaches from the source.
 */
package ru.gardetra.sbis.mvi_extension.rx

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.view.ViewEvents
import com.arkivanov.mvikotlin.rx.Observer
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

/**
 * Состояния стора как [Observable]: подписка получает текущее состояние и все следующие.
 */
fun <State : Any> Store<*, State, *>.observableStates(): Observable<State> =
    wrap { emitter -> states(emitter.observer(ObservableStatesConsumer(emitter.asAny()))) }

/**
 * Лейблы стора как [Observable].
 */
fun <Label : Any> Store<*, *, Label>.observableLabels(): Observable<Label> =
    wrap { emitter -> labels(emitter.observer(ObservableLabelsConsumer(emitter.asAny()))) }

/**
 * События вью как [Observable].
 */
fun <Event : Any> ViewEvents<Event>.observableEvents(): Observable<Event> =
    wrap { emitter -> events(emitter.observer(ObservableEventsConsumer(emitter.asAny()))) }

private fun <T : Any> wrap(subscribe: (ObservableEmitter<T>) -> com.arkivanov.mvikotlin.rx.Disposable): Observable<T> =
    Observable.create { emitter ->
        val disposable = subscribe(emitter)
        emitter.setCancellable(disposable::dispose)
    }

@Suppress("UNCHECKED_CAST")
private fun <T : Any> ObservableEmitter<T>.asAny(): ObservableEmitter<Any> = this as ObservableEmitter<Any>

/**
 * Values are passed to consumer typed as Any, and onComplete is forwarded straight to the emitter.
 */
private fun <T : Any> ObservableEmitter<T>.observer(consumer: (Any) -> Unit): Observer<T> =
    object : Observer<T> {
        override fun onNext(value: T) = consumer(value)

        override fun onComplete() = this@observer.onComplete()
    }
