/*
 * Subscribes handleAction to a new TwoWayActionBus at construction and routes errors to
 * handleErrorOrCrash. dispose clears the bus handler and ends that subscription.
 */
package ru.gardetra.sbis.tasks.shared.impl.vm

import io.reactivex.disposables.Disposable

/**
 * Обёртка над событиями для реализации двухстороннего взаимодействия.
 *
 * @see [TwoWayAction]
 */
internal class TwoWayActionViewModelWrapper<A: TwoWayAction>(
    handleAction: (action: A) -> Unit
) {

    val action = TwoWayActionBus<A>()

    private val actionDisposable: Disposable = action.subscribe(handleAction, ObservableViewModelWrapper.Companion::handleErrorOrCrash)

    fun dispose() {
        action.handler = null
        actionDisposable.dispose()
    }
}
