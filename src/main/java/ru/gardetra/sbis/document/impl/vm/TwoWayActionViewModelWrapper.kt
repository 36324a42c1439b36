package ru.gardetra.sbis.document.impl.vm

import io.reactivex.disposables.Disposable

/**
 * Класс для обмена событиями между view model и view.
 * View model использует это событие, для изменения своего состояния (реакции на событие).
 */
class TwoWayActionViewModelWrapper<A : TwoWayAction>(handleAction: (A) -> Unit) {

    val action: TwoWayActionBus<A> = TwoWayActionBus()
    /**
     * Subscribed at construction, so actions posted before a view attaches still reach
     * handleAction.
     */
    private val actionDisposable: Disposable =
        action.subscribe(handleAction, ObservableViewModelWrapper.Companion::handleErrorOrCrash)

    fun dispose() {
        // Clearing handler drops the view's callback so it is not held after disposal.
        action.handler = null
        actionDisposable.dispose()
    }
}
