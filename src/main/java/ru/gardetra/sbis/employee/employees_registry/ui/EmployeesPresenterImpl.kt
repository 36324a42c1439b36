/*
 * Drives the employee registry screen: it holds the opened folder, the type and partner filters
 * and the search query, turns them into paged searchEmployees requests on the interactor, and
 * sends results, progress and empty-state messages to the attached View. Construction subscribes
 * to interactor refresh events, selection events, the default partner filter and RxBus filter
 * updates, and keeps each subscription in one CompositeDisposable that onDestroy disposes. Filter
 * changes go through saveSearchFilters and then a fresh search, while folder navigation changes
 * the folder that loadEmployees reads for every page. While a search query is active, page
 * requests and folder-update checks use the fake root folder instead of the opened one. Paging
 * offsets and loading state are inherited fields of the base presenter.
 */
package ru.gardetra.sbis.employee.employees_registry.ui

import android.content.Context

import androidx.annotation.VisibleForTesting

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList
import java.util.UUID

import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.employee.employees_registry.data.mapper.EmployeeMapper
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeeModel
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeePartner
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeeType
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeesPagedListResult
import ru.gardetra.sbis.employee.employees_registry.data.model.folder.EmployeeFolderModel
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesContract.Presenter
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesContract.View
import ru.gardetra.sbis.employee.employees_registry.ui.filters.EmployeesFilterUpdated
import ru.gardetra.sbis.employee.employees_registry.utils.NetworkAvailability
import ru.gardetra.sbis.employee.employees_registry.utils.getEmployeeTypeBySpinnerState
import ru.gardetra.sbis.employees.generated.EmployeeErrorType
import ru.gardetra.sbis.employees.generated.EmployeeEventType
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.presenter.AbstractTwoWayPaginationPresenter.LoadingState
import ru.gardetra.sbis.mvp.search.BaseSearchablePresenter
import ru.gardetra.sbis.verification_decl.login.LoginInterface

import timber.log.Timber

/**
 * Реализация [EmployeesContract.Presenter].
 */
internal class EmployeesPresenterImpl(
    private val employeesInteractor: EmployeesInteractor,
    private val employeesSettings: EmployeesSettings,
    private val loginInterface: LoginInterface,
    utils: NetworkUtils,
    private val selectionHelper: @JvmSuppressWildcards SelectionHelper<BaseItem<*>>,
    scrollHelper: ScrollHelper,
    private val networkAvailability: NetworkAvailability,
    private val rxBus: RxBus

) : BaseSearchablePresenter<View>(null, utils, scrollHelper), Presenter {

    companion object {
        /**
         * Minimum query length that isSearchPermitted accepts; a shorter query other than the
         * empty one is replaced by an empty query.
         */
        const val mMinSearchSymbolsPermitted = 3
    }

    // Фиктивная корневая папка
    private val fakeRootFolder: EmployeeFolderModel = EmployeeMapper.provideFakeRootFolder()
    /**
     * Items currently shown; the base presenter reads it through getDataList and replaces it
     * through swapDataList, and its size sets the offset of the next older page.
     */
    private var employeesList: MutableList<BaseItem<*>> = ArrayList()

    /**
     * Holds every subscription made here, including those made from init, so onDestroy can end
     * them all at once.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Must be assigned before it is read: the default-filter callback in init or saveSearchFilters
     * sets it, and loadEmployees, needFolderUpdate, observeSettingsChanges and
     * isNotRootOrganizationFolder all read it.
     */
    private lateinit var employeesFilterPartner: EmployeePartner

    /**
     * Becomes true only in the init default-filter callback, so initAttachedView only pushes the
     * partner filter to a new view once that callback has run.
     */
    private var employeesFilterPartnerIsInitialized: Boolean = false
    /**
     * Checked first in the refresh-event handler; onViewVisibilityChanged sets it false while the
     * view is visible and true when it is hidden.
     */
    private var needToRespondToEvents: Boolean = true
    private var employeesFilterType: EmployeeType
    /**
     * Folder opened by navigation; starts as the fake root folder and changes only through
     * setFolderUuidInternal when the UUID differs.
     */
    private var currentEmployeeFolder: EmployeeFolderModel

    /**
     * Возвращает текущую папку.
     *
     * Если идет поиск, тогда текущей папкой считается фиктивная корневая папка, иначе возвращается текущая папка, откуда
     * выполняется поиск.
     */
    private val currentFolder: EmployeeFolderModel
        get() = if (mSearchQuery.isEmpty()) currentEmployeeFolder else fakeRootFolder

    /**
     * Order matters for the fields: the two event subscriptions start first, then the folder and
     * type are set from settings, and the partner is only set once the asynchronous default filter
     * arrives.
     */
    init {
        subscribeOnEvents()
        observeSelectionHelperEvents()
        currentEmployeeFolder = fakeRootFolder
        employeesFilterType = getEmployeeTypeBySpinnerState(employeesSettings.employeeFilterState)
        // The partner from settings wins; the interactor default id, or the UR partner id when it
        // returns null, is used only when settings hold no partner.
        val filterDisposable = employeesInteractor
            .getDefaultFilter()
            .subscribe(
                { defaultPartnerId ->
                    val defaultId = defaultPartnerId ?: EmployeePartner.UR.partnerId

                    employeesFilterPartner = employeesSettings.employeePartnerState
                        ?: EmployeePartner.getDefaultValueFromPartnerId(defaultId)

                    employeesFilterPartnerIsInitialized = true
                    mView?.changeEmployeeFilter(
                        employeesFilterType, employeesFilterPartner, false
                    )
                }, { error ->
                    Timber.e(error)
                })
        // Added to compositeDisposable so the default-filter request ends with onDestroy like the
        // other subscriptions.
        compositeDisposable.add(filterDisposable)
        observeSettingsChanges()
    }

    override fun isNeedToDisplayViewState(): Boolean = true

    /**
     * initAttachedView runs even for a null view, but every view call in it goes through mView, so
     * it only acts on a view that is already attached.
     */
    override fun attachView(view: View?) {
        view?.let { super.attachView(it) }
        initAttachedView()
    }

    override fun detachView() {
        // The selection helper drops its adapter before the base class releases the view.
        selectionHelper.detachAdapter()
        super.detachView()
    }

    /**
     * Brings a newly attached view up to date: partner filter if known, current search text, the
     * selection helper, and the folder title panel when the current folder is not the fake root.
     */
    private fun initAttachedView() {
        mView?.run {
            if (employeesFilterPartnerIsInitialized) {
                changeEmployeeFilter(employeesFilterType, employeesFilterPartner, false)
            }
            setSearchText(mSearchQuery)
            attachSelectionHelper(selectionHelper)
        }
        if (isNotRootFolder(currentFolder)) {
            updateUiForNonRootFolder(currentFolder)
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    fun attachViewForTest(view: View) {
        super.attachView(view)
    }

    override fun changeEmployeeFilter(
        context: Context,
        employeeType: EmployeeType,
        employeePartner: EmployeePartner,
        changedByPartner: Boolean,
        restoredFragment: Boolean
    ) {
        // Without a view there is no result to show, so the default filter is not even requested.
        if (mView == null) return
        compositeDisposable.add(
            employeesInteractor
                .getDefaultFilter()
                .subscribe({ id ->
                    val defaultId = id ?: EmployeePartner.FILTER_DEFAULT_PARTNER_ID
                    // A partner change while a fragment is restored only stops the toolbar
                    // progress and asks for the previous-folder fragment with null; filters are
                    // not saved and no search runs.
                    if (changedByPartner && restoredFragment) {
                        mView?.apply {
                            showToolbarFolderSyncProgress(false)
                            showPreviousEmployeeFolderFragment(null)
                        }
                    } else {
                        // The first enum constant of EmployeeType together with the default
                        // partner means nothing is filtered, so the view shows no labels.
                        if (employeeType.ordinal == 0 && employeePartner.partnerId == defaultId) {
                            mView?.setSelectedFilters(emptyList())
                        } else {
                            // Labels are built one per non-default part: for example a type with
                            // ordinal 2 and the default partner give a single label from
                            // employeeType.itemStringRes.
                            val selectedFilters = ArrayList<String?>()

                            if (employeeType.ordinal != 0) {
                                selectedFilters.add(context.getString(employeeType.itemStringRes))
                            }

                            if (employeePartner.partnerId != defaultId) {
                                selectedFilters.add(employeePartner.getPartnerName(context))
                            }
                            mView?.setSelectedFilters(selectedFilters)
                        }

                        // Filters are saved before the search so loadEmployees reads the new type
                        // and partner.
                        saveSearchFilters(employeeType, employeePartner)
                        onSearchButtonClicked()
                    }
                }, { error ->
                    Timber.e(error)
                })
        )
    }

    /**
     * Both a loaded model and an error end in showPreviousEmployeeFolderFragment, with null on
     * error.
     */
    override fun loadDataForPreviousEmployeeFolder(folderModel: EmployeeFolderModel) {
        val disposable = employeesInteractor.loadDataForPreviousEmployeeFolder(folderModel)
            .subscribe({ previousEmployeeFolderModel ->
                mView?.showPreviousEmployeeFolderFragment(previousEmployeeFolderModel)
            }, {
                mView?.showPreviousEmployeeFolderFragment(null)
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Compares UUIDs with the fake root folder, not with NIL_UUID as loadEmployees and
     * needFolderUpdate do.
     */
    private fun isNotRootFolder(folderModel: EmployeeFolderModel): Boolean {
        val fakeUuid = fakeRootFolder.uuid
        val folderUuid = folderModel.uuid

        return !UUIDUtils.equals(fakeUuid, folderUuid)
    }

    override fun onScroll(dx: Int, dy: Int, firstVisSv: Int, lastVisSv: Int) {
        super.onScroll(dx, dy, firstVisSv, lastVisSv)
        // Only horizontal movement hides the swipe panel; vertical scrolling keeps it.
        if (dx != 0) {
            mView?.hideSwipePanelOnScroll()
        }
    }

    /**
     * The click does not open details directly: the wrapped item goes to the selection helper,
     * whose observable is handled in observeSelectionHelperEvents.
     */
    override fun onEmployeeItemClicked(employeeModel: EmployeeModel) {
        mView?.hideSwipePanel(employeeModel.uuid)
        selectionHelper.selectItem(
            BaseItem(
                ru.gardetra.sbis.employee.employees_registry.R.id.employee_registry_item_id,
                ru.gardetra.sbis.common.R.id.regular_item_view,
                employeeModel
            )
        )
    }

    /**
     * While visible, refresh events are ignored; on hiding, handling resumes and
     * updateDataList(true) reloads the list.
     */
    override fun onViewVisibilityChanged(visible: Boolean) {
        if (visible) {
            needToRespondToEvents = false
        } else {
            needToRespondToEvents = true
            updateDataList(true)
        }
    }

    /**
     * A query that isSearchPermitted rejects is passed on as empty, so typing "ab" acts as
     * clearing the search; the folder panel is then refreshed because currentFolder depends on the
     * query.
     */
    override fun onSearchQueryChanged(query: String) {
        if (isSearchPermitted(query)) {
            super.onSearchQueryChanged(query)
        } else {
            super.onSearchQueryChanged("")
        }
        updateUiForSelectedFolder(currentFolder)
    }

    /**
     * Разрешен ли ввод в поле поиска.
     *
     * @param query текст.
     * @return `true`, если текст разрешен для поиска.
     */
    private fun isSearchPermitted(query: String): Boolean =
        query.length < 1 || query.length >= mMinSearchSymbolsPermitted

    /**
     * Extra handling happens only with network and an attached view: finished folder sync stops
     * the toolbar progress, otherwise an empty page shows the full-screen progress. mHasOlderPage
     * is always taken from hasMore, and the result is expected to be an EmployeesPagedListResult.
     */
    override fun processUpdatingDataListResult(pagedListResult: PagedListResult<*>, updatePagination: Boolean) {
        super.processUpdatingDataListResult(pagedListResult, updatePagination)
        if (networkAvailability.get() && mView != null) {
            if ((pagedListResult as EmployeesPagedListResult<*>).isFolderSyncCompleted) {
                mView?.showToolbarFolderSyncProgress(false)
            } else {
                // Если список пуст - надо показать стандартный полноэкранный прогресс
                if (pagedListResult.dataList.isEmpty()) {
                    mView?.showProgress()
                }
            }
        }
        mHasOlderPage = pagedListResult.hasMore()
    }

    override fun processUpdatingDataListError(th: Throwable) {
        processThrowable(th)
    }

    override fun processLoadingNextPageError(th: Throwable) {
        processThrowable(th)
    }

    override fun getDataList(): MutableList<BaseItem<*>> {
        return employeesList
    }

    /**
     * Assigns only when a different list instance arrives; passing the same list changes nothing.
     */
    override fun swapDataList(dataList: MutableList<BaseItem<*>>) {
        if (employeesList !== dataList) {
            employeesList = dataList
        }
    }

    /**
     * Shows the stored list together with its offset, so a reattached view keeps its position in
     * the paged data.
     */
    override fun displayViewState(view: View) {
        view.updateDataList(employeesList, mDataListOffset)
    }

    override fun finalProcessOlderPageLoading() {
        super.finalProcessOlderPageLoading()
        mView?.hideLoading()
    }

    /**
     * Newer pages exist only above a positive offset; for example with offset 40, last visible
     * position 45 and itemsReserve 10, 45 - 40 = 5 is within the reserve and nothing is loading,
     * so a load starts.
     */
    override fun isNeedLoadNewerPage(lastVisiblePosition: Int) =
        mDataListOffset > 0 &&
                lastVisiblePosition - mDataListOffset <= itemsReserve &&
                mLoadingState == LoadingState.NOT_LOADING

    override fun onNetworkConnected() {
        // Availability is set before the base reaction so later checks such as getEmptyViewErrorId
        // already see the network as on.
        networkAvailability.on()
        super.onNetworkConnected()
    }

    /**
     * Order decides the message: no network comes first, then an empty query gives the
     * no-employees text, and a non-empty query gives the empty-search text.
     */
    override fun getEmptyViewErrorId(): Int = when {
        !networkAvailability.get() -> ru.gardetra.sbis.common.R.string.common_no_network_available_check_connection
        mSearchQuery.isEmpty() -> ru.gardetra.sbis.common.R.string.common_no_employees_to_display
        else -> ru.gardetra.sbis.design.R.string.design_empty_search_error_string
    }

    /**
     * Shared by refresh, next-page and search errors: the view gets the default loading error and
     * the toolbar progress stops, and the error is logged at debug level.
     */
    private fun processThrowable(th: Throwable) {
        mView?.apply {
            showDefaultLoadingError()
            showToolbarFolderSyncProgress(false)
        }
        Timber.d(th, "Error on getting contacts from controller")
    }

    /**
     * Each EmployeesFilterUpdated message rereads type and partner from settings, with UR when no
     * partner is stored. A changed partner goes to changeEmployeesPartnerFilter and takes
     * priority; only a type change with the same partner calls changeEmployeeFilter and resets the
     * selection.
     */
    private fun observeSettingsChanges() {
        val settingsChangesDisposable = rxBus
            .subscribe(EmployeesFilterUpdated::class.java)
            .subscribe {
                val employeesType = getEmployeeTypeBySpinnerState(employeesSettings.employeeFilterState)
                // обновление данных списка сотрудников по выбранному типу
                val isTypeChanged = employeesType != employeesFilterType
                // The stored type is updated even when the partner branch wins, so both new values
                // are kept.
                if (isTypeChanged) {
                    employeesFilterType = employeesType
                }

                // обновление данных списка по выбранной вкладке/дефолтной(UR)
                val partner = employeesSettings.employeePartnerState ?: EmployeePartner.UR
                if (partner != employeesFilterPartner) {
                    employeesFilterPartner = partner
                    mView?.changeEmployeesPartnerFilter(employeesType, partner)
                } else if (isTypeChanged) {
                    mView?.changeEmployeeFilter(
                        employeesType,
                        partner,
                        false
                    )
                    selectionHelper.resetSelection()
                }
            }
        compositeDisposable.add(settingsChangesDisposable)
    }

    /**
     * Сохранить выбранный тип и компанию сотрудника.
     *
     * @param employeeFilterType выбранный статус сотрудника.
     * @param employeePartner    выбранный тип компании сотрудника.
     */
    override fun saveSearchFilters(
        employeeFilterType: EmployeeType,
        employeePartner: EmployeePartner
    ) {
        // Only stores the values; loading happens when a caller triggers a search, as
        // changeEmployeeFilter does.
        this.employeesFilterType = employeeFilterType
        this.employeesFilterPartner = employeePartner
    }

    /**
     * Starts a full reload from offset 0 with folder update on, marking the state as UPDATE first
     * so paging does not start in parallel.
     */
    override fun makeSearchRequest() {
        super.makeSearchRequest()
        mView?.apply {
            showProgress()
            showToolbarFolderSyncProgress(true)
        }
        mLoadingState = LoadingState.UPDATE

        // resetLoadingStatus runs after completion or error, and finalProcessUpdating runs on any
        // end, disposal included.
        mLoadingPageSubscription.set(
            loadEmployees(0, pageSize, true, false)
                .doAfterTerminate { resetLoadingStatus() }
                .doFinally { finalProcessUpdating() }
                .subscribe(
                    { employeeItems -> processUpdatingDataListResult(employeeItems, false) },
                    { th -> processThrowable(th) }
                ))
    }

    /**
     * Загрузить страницу со списком сотрудников.
     *
     * @param offset               количество уже загруженных элементов для подгрузки новой страницы или оставшихся к
     * загрузке с сохранением позиции при обновлении списка.
     * @param pageSize             размер страницы.
     * @param isNeedUpdateFolder   нужно ли обновлять данные о папке.
     * @param isNeedClearProcessed нужно ли очищать слушаемые результаты обработки.
     * @return Observable с результатом загрузки.
     */
    private fun loadEmployees(
        offset: Int,
        pageSize: Int,
        isNeedUpdateFolder: Boolean,
        isNeedClearProcessed: Boolean
    ): Observable<EmployeesPagedListResult<BaseItem<*>>> {
        // Inside the root folder an organization partner searches its organization's folder;
        // everywhere else the current folder is searched. The organization must be present in that
        // case.
        val isOrganization = employeesFilterPartner.isOrganization
                && UUIDUtils.equals(currentFolder.uuid, UUIDUtils.NIL_UUID)
        // partnerId is widened to Long for the interactor call.
        val partnerId = employeesFilterPartner.partnerId.toLong()
        val folderUuid =
            if (isOrganization) employeesFilterPartner.organization!!.uuid
            else currentFolder.uuid
        return employeesInteractor.searchEmployees(
            mSearchQuery,
            offset,
            pageSize,
            partnerId,
            folderUuid,
            employeesFilterType,
            isNeedUpdateFolder,
            isNeedClearProcessed
        )
    }

    /**
     * The next older page starts right after what is loaded: offset 20 with 40 items loads from
     * 60.
     */
    override fun getLoadingOlderDataObservable(employeesModel: BaseItem<*>, pageSize: Int) =
        loadEmployees(
            mDataListOffset + employeesList.size, pageSize, true, false
        )

    /**
     * The page is cut so it never goes below offset 0: offset 30 with page size 50 loads 30 items
     * starting at 0.
     */
    override fun getLoadingNewerDataObservable(employeesModel: BaseItem<*>?, pageSize: Int) =
        pageSize.coerceAtMost(mDataListOffset).let { realPageSize ->
            loadEmployees(
                mDataListOffset - realPageSize, realPageSize, true, false
            )
        }

    /**
     * isAhead decides both whether folder data is updated and whether processed results are
     * cleared.
     */
    override fun getUpdatingListByLastEntityObservable(
        newestContactModel: BaseItem<*>?, pageSize: Int, isAhead: Boolean
    ) = loadEmployees(mDataListOffset, pageSize, isAhead, isAhead)

    override fun onFilterClicked() {
        mView?.showFiltersPanel()
    }

    override fun onVideoCallClicked(employeeModel: EmployeeModel) {
        mView?.hideSwipePanel(employeeModel.uuid)
        val currentAccount = loginInterface.currentAccount
        // A video call starts only with a logged-in account and when the employee's profile is not
        // that account; otherwise the click just hides the swipe panel.
        if (currentAccount != null && !UUIDUtils.equals(
                currentAccount.uuid, employeeModel.profileUuid
            )
        ) {
            mView?.startVideoCall(employeeModel.profileUuid, employeeModel.phoneNumbers)
        }
    }

    override fun onSendMessageClicked(employeeModel: EmployeeModel) {
        mView?.hideSwipePanel(employeeModel.uuid)
        mView?.startConversation(employeeModel.profileUuid)
    }

    override fun onPhoneNumberSelected(phoneNumber: String) {
        mView?.startPhoneCall(phoneNumber)
    }

    override fun onVoiceCallClicked(employeeModel: EmployeeModel) {
        mView?.hideSwipePanel(employeeModel.uuid)
        // No call starts here; the dialog lists the numbers, and the chosen one returns through
        // onPhoneNumberSelected.
        mView?.showDialogWithPhoneNumbers(employeeModel.phoneNumbers)
    }

    override fun onDestroy() {
        // Ends all subscriptions made here before the base class cleanup.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun resetUI() {
        super.resetUI()

        mView?.let {
            // Scroll state is reset only for a view that is not hidden, while swiped panels are
            // closed in both cases.
            if (!it.isViewHidden) {
                mScrollHelper.resetState()
            }
            it.hideAllSwipedPanels()
        }
    }

    /**
     * Метод проверяет, нужно ли обновить папку.
     *
     * @param newEntitiesUuids uuid обновлённых объектов.
     * @return нужно ли обновление.
     */
    private fun needFolderUpdate(
        newEntitiesUuids: ArrayList<UUID>, isMtype: Boolean, isLtype: Boolean
    ): Boolean {
        // During a search no refresh event triggers an update, since results do not depend on one
        // folder.
        if (mSearchQuery.isEmpty()) {
            val folderUuid = currentFolder.uuid

            // В корневой папке обновление приходит по типу открытой вкладки
            if (UUIDUtils.equals(folderUuid, UUIDUtils.NIL_UUID)) {
                // In the root folder the refresh flags match the open partner tab: the M flag with
                // partner id -2 or the L flag with partner id -1 forces an update.
                if (isMtype && employeesFilterPartner.partnerId == -2) {
                    return true
                }
                if (isLtype && employeesFilterPartner.partnerId == -1) {
                    return true
                }
            }

            // Если обновилась текущая папка, то нужно обновление
            return newEntitiesUuids.contains(folderUuid)
        }
        return false
    }

    override fun openEmployeeFolder(employeeFolderModel: EmployeeFolderModel) {
        setFolderUuidInternal(employeeFolderModel)
    }

    /**
     * Opening the folder already open does nothing; a real change updates the title panel only
     * with a view attached and always clears the selection.
     */
    private fun setFolderUuidInternal(employeeFolderModel: EmployeeFolderModel) {
        if (isNotSameFolder(employeeFolderModel)) {
            currentEmployeeFolder = employeeFolderModel
            mView?.let {
                updateUiForSelectedFolder(currentFolder)
            }
            selectionHelper.resetSelection()
        }
    }

    /**
     * The title panel is shown only for a folder that is neither the fake root nor the partner
     * organization's folder; in both other cases it is hidden but still filled.
     */
    private fun updateUiForSelectedFolder(employeeFolderModel: EmployeeFolderModel) {
        if (isNotRootFolder(employeeFolderModel) && isNotRootOrganizationFolder(employeeFolderModel)) {
            updateUiForNonRootFolder(employeeFolderModel)
        } else {
            updateUiForRootFolder(employeeFolderModel)
        }
    }

    private fun isNotRootOrganizationFolder(employeeFolderModel: EmployeeFolderModel): Boolean {
        // Without an organization every folder counts as not the organization folder.
        val organization = employeesFilterPartner.organization
        return organization == null
                || !UUIDUtils.equals(organization.uuid, employeeFolderModel.uuid)
    }

    private fun updateUiForNonRootFolder(employeeFolderModel: EmployeeFolderModel) {
        mView?.fillFolderTitlePanel(employeeFolderModel)
        mView?.showFolderTitlePanel()
    }

    private fun updateUiForRootFolder(employeeFolderModel: EmployeeFolderModel) {
        mView?.hideFolderTitlePanel()
        mView?.fillFolderTitlePanel(employeeFolderModel)
    }

    /**
     * The result is ignored; the disposable is kept so onDestroy can end a pending save.
     */
    override fun saveFilter() {
        compositeDisposable.add(
            employeesInteractor
                .saveFilter()
                .subscribe()
        )
    }

    private fun isNotSameFolder(employeeFolderModel: EmployeeFolderModel) =
        !UUIDUtils.equals(currentEmployeeFolder.uuid, employeeFolderModel.uuid)

    /**
     * Items that are not EmployeeModel are skipped; an employee with a nil UUID hides the details,
     * any other opens them by profile UUID, and the keyboard is hidden first in both cases.
     */
    private fun observeSelectionHelperEvents() {
        val selectionObservable = selectionHelper.getItemSelectionObservable()
        val selectionDisposable = selectionObservable
            .subscribe(
                { item ->
                    val contactModel = item.data as? EmployeeModel ?: return@subscribe
                    mView?.hideKeyboard()
                    if (!UUIDUtils.isNilUuid(contactModel.uuid)) {
                        mView?.showEmployeeDetailsScreen(contactModel.profileUuid)
                    } else {
                        mView?.hideContactDetails()
                    }
                }
            ) { error ->
                Timber.e(error, "Error when trying to process item selection in contacts list.")
            }
        compositeDisposable.add(selectionDisposable)
    }

    /**
     * Подписка на события
     */
    private fun subscribeOnEvents() {
        // One handler for all interactor refresh events, dropped while needToRespondToEvents is
        // false.
        val subscription = employeesInteractor
            .observeRefreshCallbacks()
            .subscribe { eventData ->
                if (!needToRespondToEvents) {
                    return@subscribe
                }
                when (eventData.eventType) {
                    // Если пришли данные
                    EmployeeEventType.DATA_REFRESHED -> {
                        // Any arriving data proves the network works, so availability is turned on
                        // before deciding whether to reload.
                        networkAvailability.on()
                        // Если в обновлении есть текущая папка
                        val shouldUpdateFolder = needFolderUpdate(
                            eventData.uuids,
                            eventData.isMtype == true,
                            eventData.isLtype == true
                        )
                        // Обновление данных по обновленным объектам/папкам.
                        if (shouldUpdateFolder) {
                            // A partial update (false) instead of the full reload made on hiding
                            // the view.
                            updateDataList(false)
                        }
                    }
                    EmployeeEventType.FOLDER_REFRESHED -> {
                        mView?.let {
                            it.showToolbarFolderSyncProgress(false)
                            // After folder sync, the empty view is shown if the list is still
                            // empty, with the message from getEmptyViewErrorId.
                            showEmptyViewIfNeeded(it, dataList, emptyViewErrorId)
                        }
                    }
                    EmployeeEventType.SETTINGS_REFRESHED -> {
                        val companyType = eventData.companyType
                            ?: return@subscribe
                        employeesInteractor.updateFilters(
                            companyType.toInt(), eventData.isMultyState
                        )
                    }
                    EmployeeEventType.ERROR -> {
                        // A network error turns availability off so later empty views show the
                        // no-network text; other errors only show the empty view if needed.
                        if (eventData.errorType == EmployeeErrorType.NETWORK) {
                            networkAvailability.off()
                            processNetworkError()
                        } else {
                            mView?.let { showEmptyViewIfNeeded(it, dataList, emptyViewErrorId) }
                        }
                        mView?.showToolbarFolderSyncProgress(false)
                    }
                    EmployeeEventType.RESET_CACHE -> {
                        // A cache reset forces a full search from offset 0.
                        makeSearchRequest()
                    }
                    else -> {}
                }
            }
        compositeDisposable.add(subscription)
    }
}
