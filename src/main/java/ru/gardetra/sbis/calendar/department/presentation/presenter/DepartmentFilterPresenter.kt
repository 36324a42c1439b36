/*
 * Drives a department picker that browses a folder tree one level at a time: the filter's
 * department uuid chooses which folder the base paginated list loads, and each load result then
 * sets the current and parent folders and the header. Opening a folder or going up changes the
 * filter and forces a reload. Attaching a view fetches the real root uuid, which replaces the
 * placeholder root used for header checks. Picking a department, or the user's own department via
 * the home button, saves it through the interactor and closes the window.
 */
package ru.gardetra.sbis.calendar.department.presentation.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.calendar.data.DepartmentItem
import ru.gardetra.sbis.calendar.data.DepartmentModel
import ru.gardetra.sbis.calendar.department.contract.internal.DepartmentFilterContract
import ru.gardetra.sbis.calendar.department.contract.internal.DepartmentFilterContractBase
import ru.gardetra.sbis.calendar.department.data.model.DepartmentPagedListResult
import ru.gardetra.sbis.calendar.department.interactor.DepartmentFilterInteractor
import ru.gardetra.sbis.calendar.generated.DataRefreshedDepartmentControllerCallback
import ru.gardetra.sbis.calendar.generated.DepartmentFilter
import ru.gardetra.sbis.calendar.schedule_department_common.data.mapper.DepartmentMapper
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.crud.department_controller.CalendarDepartmentFilterListFilter
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseSearchableListAbstractTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import timber.log.Timber
import java.util.HashMap
import java.util.UUID

/**
 * Presenter экрана фильтра отделов.
 *
 * @property interactor интерактор
 */
internal class DepartmentFilterPresenter(
    uuid: UUID?,
    private val interactor: DepartmentFilterInteractor,
    filter: CalendarDepartmentFilterListFilter,
    manager: SubscriptionManager,
    utils: NetworkUtils,
    helper: ScrollHelper
) : BaseSearchableListAbstractTwoWayPaginationPresenter<DepartmentFilterContract.View, BaseItem<DepartmentItem>, CalendarDepartmentFilterListFilter, DepartmentFilter, DataRefreshedDepartmentControllerCallback>
    (filter, manager, utils, helper), DepartmentFilterContract.Presenter  {

    /**
     * Holds the subscriptions for the root uuid, saves and the home button, all cleared in
     * onDestroy.
     */
    private val disposables = CompositeDisposable()

    /**
     * Корень списка отделов.
     */
    override var rootFolder: DepartmentModel = DepartmentMapper.provideFakeRootFolder(UUIDUtils.NIL_UUID)
        set(value) {
            // The root uuid goes into the filter only when no department was chosen yet, so a
            // folder opened from the constructor uuid is not overwritten.
            if (value.uuid != null && mFilter.departmentUuid == null) {
                mFilter.departmentUuid = value.uuid
            }

            field = value
        }

    /**
     * Текущая папка.
     */
    private var currentFolder: DepartmentModel = rootFolder.copy().apply { this.uuid = uuid }

    /**
     * Родительская папка для текущей папки.
     */
    private var parentFolder: DepartmentModel = currentFolder

    /**
     * Runs after the property initializers, so the constructor uuid replaces any filter department
     * and the first page is loaded at once.
     */
    init {
        mFilter.departmentUuid = uuid
        updateDataList(true)
    }

    /**
     * Errors are ignored, so the placeholder root with the nil uuid stays in place and root checks
     * compare against it.
     */
    private fun getRootDepartmentUuid() {
        val rootUuidSingle = interactor.calendarDepartmentFilterCommandWrapper.rootDepartmentUuid()
            .observeOn(AndroidSchedulers.mainThread())
        disposables += rootUuidSingle.subscribe({ uuid ->
            rootFolder = DepartmentMapper.provideFakeRootFolder(uuid)
            mView?.setHeaderData(currentFolder.name, isRootFolder(currentFolder))
        }, {})
    }

    /**
     * Only the filter changes here; currentFolder and parentFolder are updated from the reload
     * result in processUpdatingDataListResult.
     */
    private fun goToParentFolder(nextFolder: DepartmentModel) {
        if (isNotSameFolder(nextFolder)) {
            mFilter.departmentUuid = nextFolder.uuid
            // The search is cleared in both the filter and the view so the parent list loads
            // unfiltered.
            mFilter.setSearchQuery("")
            mView?.clearSearchQuery()
            forceReloadDataList()
        }
    }

    /**
     * The old current folder is saved as the parent before descending, and the search query is
     * kept.
     */
    override fun onDepartmentArrowClick(folder: DepartmentModel) {
        parentFolder = currentFolder
        currentFolder = folder
        mFilter.departmentUuid = currentFolder.uuid
        forceReloadDataList()
    }

    override fun onDepartmentClick(department: DepartmentModel?) {
        // A null department saves a null uuid; on failure the error is logged and the window stays
        // open.
        disposables += interactor.calendarDepartmentFilterCommandWrapper.saveDepartment(department?.uuid)
            .subscribe({ mView?.closeWindow() }, { Timber.w(it) })
    }

    override fun onDestroy() {
        // The base class is torn down first, then pending subscriptions are dropped.
        super.onDestroy()
        disposables.clear()
    }

    override fun onHomeButtonClick() {
        // Loads the user's department, saves it and closes the window. toSingle turns the save's
        // completion into a value for flatMap, and ignoreElement turns it back into a completion.
        // Errors are logged and then swallowed, so the window stays open.
        disposables += interactor.calendarDepartmentFilterCommandWrapper.getUserDepartment()
            .flatMap { department ->
                interactor.calendarDepartmentFilterCommandWrapper.saveDepartment(department.uuid).toSingle { Unit }
            }
            .ignoreElement()
            .doOnError { Timber.e(it) }
            .subscribe({
                mView?.closeWindow()
            }, {})
    }

    override fun onRefreshCallback(connectorLogMap: HashMap<String, String>?) {
        try {
            // An exception from the base refresh is logged and not passed on to the caller.
            super.onRefreshCallback(connectorLogMap)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onTitleArrowClick() {
        // At the root there is no parent, so the title arrow does nothing.
        if (!isRootFolder(currentFolder)) {
            goToParentFolder(parentFolder)
        }
    }

    override fun processUpdatingDataListResult(result: PagedListResult<BaseItem<DepartmentItem>>, isRefreshing: Boolean) {
        // Only a department result carries folder data; a null folder falls back to the root,
        // which makes the header treat it as the root.
        if (result is DepartmentPagedListResult) {
            currentFolder = result.department ?: rootFolder
            parentFolder = result.parentFolder ?: rootFolder
        }
        super.processUpdatingDataListResult(result, isRefreshing)
        // The header is set after the base class handles the list, using the folders just taken
        // from the result.
        mView?.setHeaderData(currentFolder.name, isRootFolder(currentFolder))
        (mView as? DepartmentFilterContractBase.View)?.showContent()
    }

    override fun displayViewState(view: DepartmentFilterContract.View) {
        super.displayViewState(view)
        mView?.apply {
            setHeaderData(currentFolder.name, isRootFolder(currentFolder))
            // Restores the list with the stored offset along with the header when a view state is
            // shown again.
            updateDataList(this@DepartmentFilterPresenter.dataList, mDataListOffset)
        }
    }

    override fun attachView(view: DepartmentFilterContract.View) {
        super.attachView(view)
        // The root uuid is requested again on every attach.
        getRootDepartmentUuid()
    }

    private fun isNotSameFolder(nextFolder: DepartmentModel) = !UUIDUtils.equals(currentFolder.uuid, nextFolder.uuid)

    //todo придумать, как сделать удобнее.
    private fun isRootFolder(folder: DepartmentModel) = UUIDUtils.equals(rootFolder.uuid, folder.uuid)

    /**
     * With an empty query an empty list means the folder has no departments; otherwise the search
     * found nothing.
     */
    override fun getEmptyViewErrorId(): Int =
            if (mSearchQuery.isEmpty()) {
                ru.gardetra.sbis.calendar.design.R.string.calendar_design_department_no_department_to_display
            } else {
                StubViewCase.NO_SEARCH_RESULTS.detailsRes
            }

    override fun getListObservableCommand(): BaseListObservableCommand<out PagedListResult<BaseItem<DepartmentItem>>, DepartmentFilter, DataRefreshedDepartmentControllerCallback> =
        interactor.calendarDepartmentFilterCommandWrapper.listCommand

    override fun getDataRefreshCallback(): DataRefreshedDepartmentControllerCallback =
        object : DataRefreshedDepartmentControllerCallback() {
            override fun onEvent() {
                try {
                    // Exceptions from the refresh are swallowed here as well as in
                    // onRefreshCallback.
                    this@DepartmentFilterPresenter.onRefreshCallback(HashMap())
                } catch (e: Exception) {
                    // Empty
                }
            }
        }

    override fun isNeedToDisplayViewState() = true
}
