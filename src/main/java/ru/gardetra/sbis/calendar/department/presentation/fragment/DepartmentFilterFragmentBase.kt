/*
 * Shows the list for the department search window inside a DepartmentFilterContainerBase. It does
 * not inflate its own search field or header; it takes both from that parent container, so the
 * container's views must exist when this fragment sets up its views. The subclass adapter is
 * created in onCreate and attached in initViews to a RecyclerView that has a pagination layout
 * manager and a scroll listener for the header elevation. The listener and the search panel are
 * released in onDestroyView. After each list update or empty-state message, the fragment pins or
 * releases its view's minimum height, and it maps one stub message to the no-search-results stub.
 */
package ru.gardetra.sbis.calendar.department.presentation.fragment

import android.os.Bundle
import android.view.View

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.gardetra.sbis.base_components.adapter.BaseDelegateAdapter
import ru.gardetra.sbis.base_components.fragment.selection.ViewDependencyProvider
import ru.gardetra.sbis.calendar.base.BaseStubListView
import ru.gardetra.sbis.calendar.data.DepartmentItem
import ru.gardetra.sbis.calendar.department.R
import ru.gardetra.sbis.calendar.department.contract.internal.DepartmentFilterContractBase
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.list_utils.util.ListHeaderElevationHelper
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvp.layoutmanager.PaginationLayoutManager
import ru.gardetra.sbis.mvp.search.BaseSearchableView
import ru.gardetra.sbis.mvp.search.SearchablePresenter
import ru.gardetra.sbis.mvp.search.SearchableView

/**
 * Базовая реализация [ru.gardetra.sbis.design_dialogs.dialogs.content.Content] окна поиска департамента.
 */
abstract class DepartmentFilterFragmentBase<ADAPTER : BaseDelegateAdapter<BaseItem<DepartmentItem>>,
        VIEW : SearchableView<BaseItem<DepartmentItem>>, PRESENTER : SearchablePresenter<VIEW>> :
        BaseSearchableView<BaseItem<DepartmentItem>, ADAPTER, VIEW, PRESENTER>(),
        DepartmentFilterContractBase.View, Content, ViewDependencyProvider {

    /**
     * The same instance is kept so that onDestroyView can remove exactly this listener from the
     * list.
     */
    private var headerElevationHelper: RecyclerView.OnScrollListener? = null
    /**
     * Lets showContent forward only its first call. Nothing in this class resets it.
     */
    private var isContentShown = false

    @Inject
    lateinit var hostViewModel: CalendarHostViewModel

    abstract fun createAdapter(): ADAPTER

    override fun getLayoutRes(): Int {
        return R.layout.calendar_department_window_content
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter must exist before initViews, because initListView attaches mAdapter to the
        // list.
        mAdapter = createAdapter()
    }

    override fun inflateSearchPanel(view: View): SearchInput {
        // Both !! throw if the parent is not a DepartmentFilterContainerBase or if its views are
        // already destroyed.
        return ContentFragmentUtils.containerAs(this, DepartmentFilterContainerBase::class.java)!!.searchPanel!!
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        initListView(view)
    }

    override fun onDestroyView() {
        mSearchPanel = null
        // The listener is removed before super.onDestroyView, while mSbisListView may still be
        // set.
        headerElevationHelper?.let<RecyclerView.OnScrollListener, Unit> { helper -> mSbisListView?.removeOnScrollListener(helper) }
        headerElevationHelper = null
        super.onDestroyView()
    }

    private fun initListView(view: View) {
        // Инициализация списка
        mSbisListView = view.findViewById(contentViewId)
        mSbisListView?.apply {
            layoutManager = PaginationLayoutManager(requireContext())
            adapter = mAdapter

            // Обработчик тени за шапкой для обработки видимости в зависимости от позиции списка
            val panelContainer =
                ContentFragmentUtils.containerAs(this@DepartmentFilterFragmentBase, DepartmentFilterContainerBase::class.java)!!.searchPanelContainer!!
            // The helper receives the parent container's app bar, not a view of this fragment, so
            // the scroll position of this list drives the elevation of the container's header.
            val elevationHelper = ListHeaderElevationHelper(panelContainer)
            addOnScrollListener(elevationHelper)
            headerElevationHelper = elevationHelper
        }
    }

    override fun isAnimatedSearchPanel(): Boolean {
        // Показываем или скрываем поле ввода фильтра без анимации
        return false
    }

    override fun getContentViewId(): Int {
        return R.id.calendar_department_list
    }

    override fun onCloseContent() {
        // Calls the implementation declared in Content explicitly.
        super<Content>.onCloseContent()
    }

    override fun showContent() {
        // Repeated calls, for example after each data load, reach the container only once.
        if(!isContentShown) {
            isContentShown = true
            ContentFragmentUtils.containerAs(this, Container.Showable::class.java)?.showContent()
        }
    }

    /**
     * The check compares message with NO_SEARCH_RESULTS.detailsRes. When they match, both ids are
     * replaced by the case's messageRes and detailsRes; otherwise the given message and details
     * are used. Both branches pass 0 as the first argument.
     */
    override fun createEmptyViewContent(@StringRes message: Int, @StringRes details: Int): Any =
        if(message == StubViewCase.NO_SEARCH_RESULTS.detailsRes) {
            ResourceImageStubContent(
                0,
                StubViewCase.NO_SEARCH_RESULTS.messageRes,
                StubViewCase.NO_SEARCH_RESULTS.detailsRes
            )
        } else {
            ResourceImageStubContent(
                0,
                message,
                details
            )
        }

    /**
     * Works like the two-argument version, but the non-matching branch has no details and passes
     * null.
     */
    override fun createEmptyViewContent(@StringRes message: Int): Any =
        if(message == StubViewCase.NO_SEARCH_RESULTS.detailsRes) {
            ResourceImageStubContent(
                0,
                StubViewCase.NO_SEARCH_RESULTS.messageRes,
                StubViewCase.NO_SEARCH_RESULTS.detailsRes
            )
        } else {
            ResourceImageStubContent(
                0,
                message,
                null
            )
        }

    /**
     * При показе пустого списка минимальная высота списка фиксируется по его текущей измеренной высоте.
     * Во всех остальных случаях списочное окно должно автоматически вписываться в контент.
     *
     * @param data коллекция элементов списка.
     */
    private fun resetMinHeightDependingOnDataList(data: List<BaseItem<DepartmentItem>>?) {
        // Posting defers the work to a later main-thread pass, when measuredHeight reflects the
        // current layout. view is read again inside because the fragment's view may be gone by
        // then.
        view?.post {
            view?.let {
                // For example, an empty list measured at 600 px pins minimumHeight to 600 so the
                // window does not shrink, and the next non-empty update sets it back to 0.
                it.minimumHeight = if (data.isNullOrEmpty()) it.measuredHeight else 0
            }
        }
    }

    override fun updateDataListWithoutNotification(data: List<BaseItem<DepartmentItem>>?, updateType: Int) {
        super.updateDataListWithoutNotification(data, updateType)
        // Runs after the base update, so the height is recalculated for the list just applied.
        resetMinHeightDependingOnDataList(data)
    }

    override fun updateDataList(data: List<BaseItem<DepartmentItem>>?, updateType: Int) {
        super.updateDataList(data, updateType)
        resetMinHeightDependingOnDataList(data)
    }

    override fun showMessageInEmptyView(@StringRes message: Int, @StringRes details: Int) {
        (mSbisListView as? BaseStubListView)?.setStubById(message, details)
        // Passing null makes the check treat the list as empty, so the height is always pinned
        // while a stub message is shown.
        resetMinHeightDependingOnDataList(null)
    }

    override fun showMessageInEmptyView(@StringRes message: Int) {
        (mSbisListView as? BaseStubListView)?.setStubById(message)
        // Same as the two-argument version: the height is pinned while the single-message stub is
        // shown.
        resetMinHeightDependingOnDataList(null)
    }

}
