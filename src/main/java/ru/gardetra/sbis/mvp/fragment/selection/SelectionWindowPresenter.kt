package ru.gardetra.sbis.mvp.fragment.selection

import androidx.annotation.CallSuper

/**
 * Базовый презентер окна выбора: хранит привязанное представление и по закрытию окна закрывает его.
 *
 * @param VIEW тип представления
 */
abstract class SelectionWindowPresenter<VIEW : SelectionWindowContract.View> : SelectionWindowContract.Presenter<VIEW> {

    private var boundView: VIEW? = null

    /**
     * Привязанное представление, null - если не привязано.
     */
    val view: VIEW?
        get() = boundView

    /**
     * Привязанное представление, null - если не привязано.
     */
    @JvmName("getBoundView")
    fun getView(): VIEW? = boundView

    @CallSuper
    override fun attachView(view: VIEW) {
        boundView = view
    }

    @CallSuper
    override fun detachView() {
        boundView = null
    }

    override fun onCloseClick() {
        boundView?.closeWindow()
    }
}
