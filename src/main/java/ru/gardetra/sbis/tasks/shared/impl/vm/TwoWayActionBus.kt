package ru.gardetra.sbis.tasks.shared.impl.vm

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * Надстройка над событиями для реализации двухстороннего взаимодействия.
 *
 * @see TwoWayAction
 */
internal class TwoWayActionBus<A: TwoWayAction>() {

    /**
     * Nothing is replayed, so events posted before subscribe are lost. Only current keeps the last
     * one.
     */
    private val action: PublishSubject<A> = PublishSubject.create()

    var handler: ((action: A) -> Unit)? = null

    /**
     * Последнее событие, сохранённое при отправке.
     */
    var current: A? = null
        private set

    /**
     * @param updateCurrent сохранить в [current].
     */
    fun post(current: A, updateCurrent: Boolean = true) {
        // With false the event is sent once and current is left unchanged.
        if (updateCurrent) {
            this.current = current
        }
        action.onNext(current)
    }

    internal fun subscribe(onAction: (action: A) -> Unit, onError: (Throwable) -> Unit): Disposable =
        action.subscribe ({
            onAction(it)
            // Runs after onAction for each event. It is read per event, so it can be set or
            // cleared at any time.
            handler?.invoke(it)
        }, {
            onError(it)
        })
}
