/*
 * Drives a searchable employee list, loaded page by page, from which the user picks one employee
 * as a filter value. The constructor narrows the filter given to the base list presenter by
 * department and organisation type. List pages come from the interactor's list command and load
 * only toward older items. Any controller refresh event triggers a reload through
 * onRefreshCallback. The uuid of the clicked employee is kept so that it can be reapplied whenever
 * the view state is shown again.
 */
package ru.gardetra.sbis.calendar.department.presentation.presenter

import io.reactivex.disposables.Disposable
import java.util.UUID
import ru.gardetra.sbis.calendar.data.DepartmentItem
import ru.gardetra.sbis.calendar.department.contract.internal.EmployeeFilterContract
import ru.gardetra.sbis.calendar.department.interactor.EmployeeFilterInteractor
import ru.gardetra.sbis.calendar.generated.EmployeeCallbackParameter
import ru.gardetra.sbis.calendar.generated.EmployeeController
import ru.gardetra.sbis.calendar.generated.EmployeeFilter
import ru.gardetra.sbis.calendar.generated.OrgType
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOrgTypeFilter
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.crud.employees_controller.CalendarEmployeesFilterListFilter
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseSearchableListAbstractTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import timber.log.Timber

/**
 * Реализация [EmployeeFilterContract.Presenter]
 *
 * @property interactor интерактор для отобржаения списка сотрудников.
 * @property departmentUuid uuid подразделения, который нужно показывать.
 * @property orgType конкретная организация, для списка сотрудников которой нужно
 * отфильтровать результат.
 *
 *
 */
internal class EmployeeFilterPresenter(
        private val interactor: EmployeeFilterInteractor,
        departmentUuid: UUID?,
        orgType: CalendarOrgTypeFilter?,
        filter: CalendarEmployeesFilterListFilter,
        subscriptionManager: SubscriptionManager,
        networkUtils: NetworkUtils,
        scrollHelper: ScrollHelper) :
        BaseSearchableListAbstractTwoWayPaginationPresenter
                <EmployeeFilterContract.View, BaseItem<DepartmentItem>, CalendarEmployeesFilterListFilter, EmployeeFilter, EmployeeController.DataRefreshedCallback>
        (filter, subscriptionManager, networkUtils, scrollHelper), EmployeeFilterContract.Presenter {

    // Runs after the base constructor, so mFilter is the filter object passed to the base class,
    // and it is changed in place.
    init {
        mFilter.departmentUuid = departmentUuid
        // Only two organisation types are carried over; any other value, or null, leaves org as
        // null. For example, OUR_COMPANY becomes OrgType.OUR_COMPANY, and null becomes null.
        mFilter.org = when (orgType) {
            CalendarOrgTypeFilter.ALL_LEGAL -> OrgType.ALL_LEGAL
            CalendarOrgTypeFilter.OUR_COMPANY -> OrgType.OUR_COMPANY
            else -> null
        }
    }

    // Chooses the stub text for an empty list: with no search query it says there are no
    // employees, otherwise it shows the no-search-results details.
    override fun getEmptyViewErrorId(): Int = if (mSearchQuery.isEmpty()) {
        R.string.common_no_employees_to_display
    } else StubViewCase.NO_SEARCH_RESULTS.detailsRes

    override fun getLastEntityForUpdate(): BaseItem<DepartmentItem>? = null

    // Every page request goes through the command held by the interactor's wrapper.
    override fun getListObservableCommand(): BaseListObservableCommand<out PagedListResult<BaseItem<DepartmentItem>>, EmployeeFilter, EmployeeController.DataRefreshedCallback> =
        interactor.calendarEmployeeFilterCommandWrapper.getListCommand()

    // The next older page starts right after the loaded items: an offset of 20 with 30 loaded
    // items gives index 50.
    override fun getOlderPageFromIndex(): Int {
        return mDataListOffset + dataList.size.coerceAtLeast(0)
    }

    override fun isNeedToDisplayViewState(): Boolean = true

    // Paging runs only toward older items.
    override fun isNewerPaginationSupported(): Boolean = false

    // The base class tears down first, then any stored disposable is released.
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    // Closing the keyboard is ignored here.
    override fun onKeyboardClosed(force: Boolean) {
        return
    }

    private var disposable: Disposable? = null

    // Null until the first click, and kept across view re-attachment.
    private var selectedUserUuid: UUID? = null

    // The uuid is stored before the view is notified, so a later displayViewState shows the same
    // selection.
    override fun onEmployeeClick(uuid: UUID) {
        selectedUserUuid = uuid
        mView?.sendEmployeeUuidAsFragmentResult(uuid)
        mView?.updateSelectedEmployee(uuid)
    }

    // After the base class merges the page, the view is switched to its content state.
    override fun processUpdatingDataListResult(pagedListResult: PagedListResult<BaseItem<DepartmentItem>>, updatingFromTail: Boolean) {
        super.processUpdatingDataListResult(pagedListResult, updatingFromTail)
        mView?.showContent()
    }

    // After the base restore, this pushes the current list with its offset and the remembered
    // selection, so a re-attached view matches the presenter's state.
    override fun displayViewState(view: EmployeeFilterContract.View) {
        super.displayViewState(view)
        mView?.updateDataList(dataList, mDataListOffset)
        mView?.updateSelectedEmployee(selectedUserUuid)
    }

    // The event parameter is ignored, and any event reloads the list. Exceptions are logged as
    // warnings rather than thrown back into the controller.
    override fun getDataRefreshCallback() = object : EmployeeController.DataRefreshedCallback() {
        override fun onEvent(param: EmployeeCallbackParameter) {
            try {
                onRefreshCallback(null)
            } catch (ex: Exception) {
                Timber.w(ex)
            }
        }
    }

    private fun openForCreateEvent() = true
}
