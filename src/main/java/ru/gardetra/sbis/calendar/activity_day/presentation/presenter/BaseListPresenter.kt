package ru.gardetra.sbis.calendar.activity_day.presentation.presenter

import androidx.lifecycle.LifecycleObserver

import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Презентер списка.
 *
 * @param V Обобщённый тип представления списка, через которое проксируются события.
 */
interface BaseListPresenter<V> : BasePresenter<V>, LifecycleObserver {
    /**
     * Обработчик события изменения состояния attached.
     */
    fun viewIsStarted()

    /**
     * Обработчик события изменения состояния resumed.
     */
    fun viewIsResumed()

    /**
     * Обработчик события изменения состояния paused.
     */
    fun viewIsPaused()

    /**
     * Обработчик события изменения состояния stopped.
     */
    fun viewIsStopped()

    /**
     * Реализует сценарий, подразумевающий полное перечитывание большого списка
     */
    fun forceReloadDataList()

    /**
     * Реализует сценарий "pull-to-refresh".
     */
    fun onRefresh()
}
