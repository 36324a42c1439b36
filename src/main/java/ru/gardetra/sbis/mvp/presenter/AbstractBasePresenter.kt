package ru.gardetra.sbis.mvp.presenter

import androidx.annotation.CallSuper
import io.reactivex.disposables.Disposable

/**
 * Базовый презентер: хранит привязанное представление [mView] и, если задан [eventSubscriber],
 * получает его события в [onEvent] до [onDestroy].
 *
 * @param subscribeOnCreate подписаться на события сразу при создании, иначе при первой привязке представления
 */
abstract class AbstractBasePresenter<VIEW, EVENT> @JvmOverloads constructor(
    private val eventSubscriber: EventManagerSubscriber<EVENT>?,
    subscribeOnCreate: Boolean = true
) : BasePresenter<VIEW> {

    /** Привязанное представление, null между [detachView] и [attachView]. */
    @JvmField
    var mView: VIEW? = null

    private var eventsDisposable: Disposable? = null

    init {
        if (subscribeOnCreate) subscribeOnEvents()
    }

    private fun subscribeOnEvents() {
        if (eventsDisposable == null && eventSubscriber != null) {
            eventsDisposable = eventSubscriber.subscribe { onEvent(it) }
        }
    }

    /**
     * Событие от [eventSubscriber].
     */
    open fun onEvent(data: EVENT) = Unit

    @CallSuper
    override fun attachView(view: VIEW) {
        mView = view
        subscribeOnEvents()
    }

    @CallSuper
    override fun detachView() {
        mView = null
    }

    @CallSuper
    override fun onDestroy() {
        eventsDisposable?.dispose()
        eventsDisposable = null
    }
}
