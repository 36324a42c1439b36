package ru.gardetra.sbis.knowledge.util.pagination

import ru.gardetra.sbis.list.base.presentation.ListScreenVM
import ru.gardetra.sbis.list.view.calback.ListViewListener
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Абстракция презентера для реализации пагинации на ListScreenVM
 *
 * @param VIEW The view that presenter belongs to
 */
interface PaginationPresenter<VIEW : PaginationView> : BasePresenter<VIEW>, ListScreenVM,
    RefreshCallbackHandler, ListViewListener {

    /**
     * Lifecycle callbacks forwarded from the view.
     */
    fun viewIsStarted()

    fun viewIsStopped()

    fun viewIsResumed()

    fun viewIsPaused()

    fun onScroll(dy: Int, computeVerticalScrollOffset: Int)

    /**
     * Receives the adapter's item count after the list data changes.
     */
    fun onListDataChanged(adapterItemCount: Int)
}
