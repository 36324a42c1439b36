/*
 * Base for a searchable employee list screen. A subclass supplies the adapter, the search panel
 * container and, optionally, a height adjustment. onCreate creates the adapter, and initViews
 * gives it to the list view and ties the search panel's elevation to scrolling. onDestroyView
 * detaches that scroll listener. Every data update and every empty-state message then calls
 * resetMinHeightDependingOnDataList.
 */
package ru.gardetra.sbis.calendar.department.presentation.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.adapter.BaseDelegateAdapter
import ru.gardetra.sbis.calendar.base.BaseStubListView
import ru.gardetra.sbis.calendar.data.DepartmentItem
import ru.gardetra.sbis.calendar.department.R
import ru.gardetra.sbis.calendar.department.contract.internal.DepartmentFilterContractBase
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.list_utils.util.ListHeaderElevationHelper
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.mvp.layoutmanager.PaginationLayoutManager
import ru.gardetra.sbis.mvp.search.BaseSearchableView
import ru.gardetra.sbis.mvp.search.SearchablePresenter
import ru.gardetra.sbis.mvp.search.SearchableView

/**
 * Базовый экран выбора сотрудника: строка поиска в собственной разметке экрана
 * ([findSearchPanelContainer]), список [R.id.calendar_department_list].
 */
internal abstract class EmployeeFilterFragmentBase<ADAPTER : BaseDelegateAdapter<BaseItem<DepartmentItem>>,
        VIEW : SearchableView<BaseItem<DepartmentItem>>, PRESENTER : SearchablePresenter<VIEW>> :
    BaseSearchableView<BaseItem<DepartmentItem>, ADAPTER, VIEW, PRESENTER>(),
    DepartmentFilterContractBase.View, Content {

    /**
     * The same listener instance is kept so that onDestroyView can remove exactly the one that
     * initViews added.
     */
    private var headerElevationHelper: RecyclerView.OnScrollListener? = null

    abstract fun createAdapter(): ADAPTER

    /** Контейнер строки поиска, тень за которым зависит от прокрутки списка. */
    abstract fun findSearchPanelContainer(mainView: View): View

    /** Подогнать высоту экрана под список [dataList]. */
    open fun resetMinHeightDependingOnDataList(dataList: List<BaseItem<DepartmentItem>>?) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is created here, before the view exists, so mAdapter is already set when
        // initViews passes it to the list.
        mAdapter = createAdapter()
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        mSbisListView = view.findViewById(R.id.calendar_department_list)
        // If the layout has no view with this id, mSbisListView stays null and none of the setup
        // below runs, including the elevation listener.
        mSbisListView?.apply {
            recyclerView.layoutManager = PaginationLayoutManager(requireContext())
            setAdapter(mAdapter)
            val elevationHelper = ListHeaderElevationHelper(findSearchPanelContainer(view))
            addOnScrollListener(elevationHelper)
            headerElevationHelper = elevationHelper
        }
    }

    override fun onDestroyView() {
        // The listener is removed before super tears the view down. Clearing the field drops the
        // helper's reference to the old search panel, and a recreated view registers a fresh
        // helper.
        headerElevationHelper?.let { mSbisListView?.removeOnScrollListener(it) }
        headerElevationHelper = null
        super.onDestroyView()
    }

    override fun isAnimatedSearchPanel(): Boolean = false

    /**
     * Uses Content's back handling rather than the implementation inherited through
     * BaseSearchableView.
     */
    override fun onBackPressed(): Boolean = super<Content>.onBackPressed()

    override fun updateDataList(dataList: List<BaseItem<DepartmentItem>>?, offset: Int) {
        super.updateDataList(dataList, offset)
        // Runs after super has applied the list, so the subclass sizes the screen to the data just
        // shown.
        resetMinHeightDependingOnDataList(dataList)
    }

    override fun updateDataListWithoutNotification(dataList: List<BaseItem<DepartmentItem>>?, offset: Int) {
        super.updateDataListWithoutNotification(dataList, offset)
        resetMinHeightDependingOnDataList(dataList)
    }

    override fun showMessageInEmptyView(@StringRes messageTextId: Int) {
        (mSbisListView as? BaseStubListView)?.setStubById(messageTextId)
        // The stub shows no data, so the subclass sizes the screen with null. If the list is not a
        // BaseStubListView, no stub is set but the height is still reset.
        resetMinHeightDependingOnDataList(null)
    }

    override fun showMessageInEmptyView(@StringRes messageTextId: Int, @StringRes detailsTextId: Int) {
        (mSbisListView as? BaseStubListView)?.setStubById(messageTextId, detailsTextId)
        // This two-text stub goes through the same null-list height reset as the single-text one.
        resetMinHeightDependingOnDataList(null)
    }
}
