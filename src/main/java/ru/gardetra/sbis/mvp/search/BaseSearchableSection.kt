/*
 * Implements the list-view side of a searchable two-way pagination presenter for one section of a
 * sectioned list. Data windows and change notifications go to the section's own adapter. Progress,
 * scrolling and the information view go to the owner's list, and keyboard and query calls go to
 * the owner's search input. The list and the search input are obtained through lambdas on every
 * call, so they are looked up at use time rather than at construction. Calls that touch the list
 * are skipped while the section is not attached to a view.
 */
package ru.gardetra.sbis.mvp.search

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.adapter.BaseTwoWayPaginationAdapter
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListController
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionAdapter
import ru.gardetra.sbis.base_components.adapter.sectioned.content.localToGlobalPosition
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.mvp.search.behavior.SearchInputBehavior

/**
 * Секция списка с двусторонней пагинацией и поиском: представление презентера [SearchablePresenter], которое
 * показывает данные в адаптере секции, а строку поиска и список берёт у владельца ([searchInputBehavior], [listView]).
 * Показ ошибок загрузки и заглушек задаёт наследник.
 */
abstract class BaseSearchableSection<ITEM, CONTROLLER : ListController, ADAPTER, VIEW : AbstractListView<*, *>>(
    controller: CONTROLLER,
    adapter: ADAPTER,
    isRequired: Boolean,
    protected val searchInputBehavior: () -> SearchInputBehavior,
    protected val listView: () -> VIEW
) : ListSection<ITEM, CONTROLLER, ADAPTER>(controller, adapter, isRequired), SearchableView<ITEM>
    where ADAPTER : BaseTwoWayPaginationAdapter<ITEM>, ADAPTER : ListSectionAdapter<ITEM> {

    /**
     * Set only through ignoreProgress. While true, showLoading leaves the list's progress off, but
     * hideLoading still turns it off.
     */
    private var isProgressIgnored = false

    override fun updateDataList(dataList: List<ITEM>?, offset: Int) = adapter.setData(dataList, offset)

    override fun updateDataListWithoutNotification(dataList: List<ITEM>?, offset: Int) =
        adapter.setDataWithoutNotify(dataList, offset)

    @SuppressLint("NotifyDataSetChanged")
    override fun notifyDataSetChanged() = adapter.notifyDataSetChanged()

    override fun notifyItemsChanged(position: Int, count: Int) = adapter.notifyItemRangeChanged(position, count)

    override fun notifyItemsChanged(position: Int, count: Int, payload: Any?) =
        adapter.notifyItemRangeChanged(position, count, payload)

    override fun notifyItemsInserted(position: Int, count: Int) = adapter.notifyItemRangeInserted(position, count)

    override fun notifyItemsRemoved(position: Int, count: Int) = adapter.notifyItemRangeRemoved(position, count)

    override fun showNewerLoadingProgress(show: Boolean) = adapter.showNewerLoadingProgress(show)

    override fun showOlderLoadingProgress(show: Boolean) = adapter.showOlderLoadingProgress(show)

    override fun updateListViewState() {
        // Hides the list's information view only when this section has content. An empty section
        // leaves whatever the list currently shows.
        if (isAttachedToView && adapter.content.isNotEmpty()) listView().hideInformationView()
    }

    override fun scrollToPosition(position: Int) {
        // Converts the section-local position the presenter uses into a position in the whole
        // list. If the result is RecyclerView.NO_POSITION, no scroll happens.
        val globalPosition = localToGlobalPosition(position)
        if (isAttachedToView && globalPosition != RecyclerView.NO_POSITION) listView().scrollToPosition(globalPosition)
    }

    override fun resetUiState() {
        hideInformationView()
        // Scrolls to local position 0, which is this section's first item and not necessarily the
        // top of the whole list.
        scrollToPosition(0)
    }

    override fun hideInformationView() {
        if (isAttachedToView) listView().hideInformationView()
    }

    /**
     * The section has no controls of its own, so showControls and hideControls do nothing.
     */
    override fun showControls() = Unit

    override fun hideControls() = Unit

    override fun ignoreProgress(ignore: Boolean) {
        isProgressIgnored = ignore
    }

    override fun showLoading() {
        if (isAttachedToView && !isProgressIgnored) listView().setInProgress(true)
    }

    override fun hideLoading() {
        if (isAttachedToView) listView().apply {
            // Stops both the progress indicator and the pull-to-refresh indicator, so one call
            // ends a load whether it was started by the presenter or by the refresh gesture.
            setInProgress(false)
            setRefreshing(false)
        }
    }

    /**
     * Search-input calls are not gated by isAttachedToView. The searchInputBehavior lambda must
     * return a usable behavior whenever the presenter calls these methods.
     */
    override fun showKeyboard() = searchInputBehavior().showKeyboard()

    override fun hideKeyboard() = searchInputBehavior().hideKeyboard()

    override fun showCursorInSearch() = searchInputBehavior().showCursorInSearch()

    override fun hideCursorFromSearch() = searchInputBehavior().hideCursorFromSearch()

    override fun clearSearchQuery() = searchInputBehavior().setSearchText("")
}
