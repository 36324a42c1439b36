/*
 * Broadcasts posted actions through a PublishSubject and keeps the latest one in current, unless
 * post is told not to. A PublishSubject does not replay, so subscribers miss earlier actions.
 */
package ru.gardetra.sbis.document.impl.vm

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class TwoWayActionBus<A : TwoWayAction> {

    private val action = PublishSubject.create<A>()
    var handler: ((A) -> Unit)? = null
    var current: A? = null
        private set

    fun post(action: A, isUpdateCurrent: Boolean = true) {
        if (isUpdateCurrent) {
            current = action
        }
        this.action.onNext(action)
    }

    internal fun subscribe(
        actionHandler: (A) -> Unit,
        errorHandler: (Throwable) -> Unit,
    ): Disposable {
        return action.subscribe({
            actionHandler(it)
            // The handler property is read on every action, so a handler assigned later still
            // receives the actions that follow.
            handler?.invoke(it)
        }, {
            errorHandler(it)
        })
    }
}
