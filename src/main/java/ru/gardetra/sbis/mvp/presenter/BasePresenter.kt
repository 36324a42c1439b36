package ru.gardetra.sbis.mvp.presenter

/**
 * Презентер паттерна Model-View-Presenter.
 */
interface BasePresenter<VIEW> {

    /** Привязать представление. */
    fun attachView(view: VIEW)

    /** Отвязать представление. */
    fun detachView()

    /** Освободить ресурсы презентера. */
    fun onDestroy()
}
