/*
 * Shows a paged list of one employee's actual working shifts, loading in both directions, for
 * `profileUuid` or, when it is null, `ownerUUID`. The constructor asks for the employee's current
 * date in their time zone. `updateDataList` ignores every request until that date arrives, and
 * only then is the first load forced. `configureListQuery` then limits the query to the last four
 * months, ending at that date. `attachView` starts loading, shows today's date, subscribes once to
 * outside data-change events and loads the gender; `onDestroy` releases the shared `disposer`,
 * `scope` and that subscription.
 */
package ru.gardetra.sbis.calendar.calendar_activity_list.presentation.presenter

import android.content.Context
import android.os.Bundle

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.HashMap
import java.util.UUID

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.activity_map_common.util.TrackingActivityHelperUtils
import ru.gardetra.sbis.calendar.analytics.AnalyticsEvent
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticsUtil
import ru.gardetra.sbis.calendar.calendar_activity_list.contract.internal.CalendarActivityListContract
import ru.gardetra.sbis.calendar.calendar_activity_list.data.CalendarActivityListInteractor
import ru.gardetra.sbis.calendar.calendar_activity_list.data.CalendarActivityListItemCell
import ru.gardetra.sbis.calendar.generated.AddActivityCallback
import ru.gardetra.sbis.calendar.generated.FactWorkingShiftCallbackParameter
import ru.gardetra.sbis.calendar.generated.FactWorkingShiftController
import ru.gardetra.sbis.calendar.generated.FactWorkingShiftFilter
import ru.gardetra.sbis.calendar.generated.NewMapActivityType
import ru.gardetra.sbis.calendar.usecase.profiles.LoadUserProfileUseCase
import ru.gardetra.sbis.calendar.usecase_calendar_settings.LoadStatisticsAvailabilityUseCase
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegate
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegateImpl
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.crud.activity_list_controller.CalendarFactWorkingShiftListFilter
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListAbstractTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.platform.generated.Subscription

import timber.log.Timber

/**
 * Презентер списка фактических рабочих смен.
 *
 * @param profileUuid профиль сотрудника, для которого запрашиваются данные.
 *  Если передан null, используется [ownerUUID].
 */
class CalendarActivityListPresenter(
    profileUuid: UUID?,
    private val interactor: CalendarActivityListInteractor,
    private val personId: String?,
    filter: CalendarFactWorkingShiftListFilter,
    subscriptionManager: SubscriptionManager,
    private val networkUtils: NetworkUtils,
    private val context: Context,
    private val loadUserProfileUseCase: LoadUserProfileUseCase,
    loadStatisticsAvailabilityUseCase: LoadStatisticsAvailabilityUseCase
) : BaseListAbstractTwoWayPaginationPresenter<CalendarActivityListContract.View,
        CalendarActivityListItemCell,
        CalendarFactWorkingShiftListFilter,
        FactWorkingShiftFilter,
        FactWorkingShiftController.DataRefreshedCallback>(
    filter, subscriptionManager, networkUtils
), CalendarActivityListContract.Presenter, OwnerUUIDDelegate by OwnerUUIDDelegateImpl(personId) {

    /**
     * Stored when the subscribe call in `attachView` emits. Later attaches re-enable it instead of
     * subscribing again, and `onDestroy` disables it and clears it.
     */
    private var dataPossiblyUpdatedSubscription: Subscription? = null

    /**
     * Текущая дата, переданная во view.
     */
    private var today: Date? = null

    /**
     * Текущая дата в часовом поясе сотрудника.
     */
    private var userCurrentDateInTimezone: Date? = null

    /**
     * Профиль сотрудника, для которого запрашиваются данные.
     */
    var profileUuid: UUID? = profileUuid

    /**
     * Holds every Rx subscription, including those added later from controller callbacks. It is
     * disposed only in `onDestroy`.
     */
    private val disposer = CompositeDisposable()

    /**
     * Starts as false and is fed by the flow collected in `init`. Outside code reads it only
     * through `isStatisticsAvailable`.
     */
    private val _isStatisticsAvailable = MutableStateFlow(false)

    /**
     * Starts as false and is exposed as `needShowStatistics`.
     */
    private val showStatistics = MutableStateFlow(false)

    /**
     * Runs on the main dispatcher. `SupervisorJob` keeps one failing child from cancelling the
     * others, and the handler logs uncaught errors. The scope is cancelled in `onDestroy`.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob() + CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
    })

    /**
     * Registered through `registerAddActivityCallback`. The address callback switches to the UI
     * thread before it touches the view, and any exception thrown while posting is logged rather
     * than passed on.
     */
    private val addActivityCallback = object : AddActivityCallback {
        override fun onGotAddress(activityType: NewMapActivityType, date: Date, address: String?) {
            try {
                (this@CalendarActivityListPresenter).runOnUiThread {
                    mView?.showAddActivityInformer(activityType, date, address)
                }
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
    }

    /**
     * The date request starts first so that the first list load is not held back any longer than
     * it must be.
     */
    init {
        getCurrentDateInTimezone()

        loadStatisticsAvailabilityUseCase.invokeSuspend()
            .onEach {
                _isStatisticsAvailable.value = it
            }.launchIn(scope)

    }

    /**
     * Получить текущую дату в часовом поясе сотрудника
     */
    private fun getCurrentDateInTimezone() {
        // Storing the date and then forcing a reload is what starts the first load, because
        // `updateDataList` does nothing while the date is null. If the request fails, the error is
        // only logged and the date stays null.
        disposer += interactor.today(profileUuid ?: ownerUUID)
            .doOnSuccess {
                this.userCurrentDateInTimezone = it
                forceReloadDataList()
            }.subscribe({}, { Timber.w(it) })
    }

    /**
     * `take(1)` handles only the first profile emission, and a null profile is skipped. After the
     * view gets the gender, the list is refreshed through `onRefreshCallback(null)`.
     */
    private fun getUserGender(profileId: UUID) {
        disposer += loadUserProfileUseCase.loadUserProfile(profileId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .take(1)
            .subscribe(
                {
                    it?.apply {
                        mView?.updateUserGender(gender)
                        onRefreshCallback(null)
                    }
                },
                {
                    Timber.w(it)
                }
            )
    }

    /**
     * Отобразить дату с учётом часового пояса
     */
    private fun updateTodayProfile() {
        // The cached date is shown at once so the view is not blank. A fresh request then updates
        // the view only when the value has changed.
        today?.also { mView?.today(it) }

        disposer += interactor.today(profileUuid ?: ownerUUID)
            .doOnSuccess {
                if (today != it) {
                    today = it
                    mView?.today(it)
                }
            }.subscribe({}, { Timber.w(it) })
    }

    /**
     * The cast assumes the base class passes a `CalendarFactWorkingShiftListFilterBuilder`.
     * `dateFrom` is taken from the device's local date, while `dateTo` prefers the employee's
     * time-zone date. For example, a device date of 15 June gives `dateFrom` 15 February.
     */
    override fun configureListQuery(queryBuilder: ListFilter.Builder<CalendarActivityListItemCell, FactWorkingShiftFilter>) {
        super.configureListQuery(queryBuilder)
        (queryBuilder as CalendarFactWorkingShiftListFilter.CalendarFactWorkingShiftListFilterBuilder)
            .personUuid(profileUuid ?: ownerUUID)
            .dateFrom(
                LocalDate.now()
                    .minusMonths(ACTIVITY_LENGTH_MONTH)
                    .toDate()
            )
            .dateTo(userCurrentDateInTimezone ?: LocalDate.now().toDate())
    }

    /**
     * Once the user has confirmed the pre-dialog, it is not offered on start again and the system
     * permission request follows straight away.
     */
    override fun confirmPreGeo() {
        TrackingActivityHelperUtils.setAllowAskForPermissionOnStart(context, false)
        mView?.showRequestPermissions()
    }

    /**
     * The order of checks matters. An existing permission goes straight to searching, the
     * pre-dialog is shown only while asking on start is still allowed, and otherwise the system
     * request is shown.
     */
    override fun geoRequest() {
        when {
            TrackingActivityHelperUtils.hasLocationPermission(context) -> mView?.showLocationSearchingMessage()
            TrackingActivityHelperUtils.getAllowAskForPermissionOnStart(context) -> mView?.showPreGeoDialog()
            else -> mView?.showRequestPermissions()
        }
    }

    /**
     * Получить идентификатор ошибки для текущего состояния
     */
    override fun getEmptyViewErrorId(): Int {
        // Without a connection the stub explains that; with one it reports empty results.
        return when {
            !mNetworkUtils.isConnected() -> StubViewCase.NO_CONNECTION.messageRes
            mNetworkUtils.isConnected() -> StubViewCase.NO_SEARCH_RESULTS.messageRes
            else -> StubViewCase.SBIS_ERROR.messageRes
        }
    }

    /**
     * The base class loads pages through this command.
     */
    override fun getListObservableCommand() =
        interactor.calendarActivityListCommandWrapper.listCommand

    override val needShowStatistics get() = showStatistics

    override val isStatisticsAvailable: Flow<Boolean> get() = _isStatisticsAvailable

    /**
     * The Rx subscriptions, coroutines and platform subscription are all released here. The field
     * is cleared so nothing holds the disabled subscription afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposer.dispose()
        scope.cancel()
        dataPossiblyUpdatedSubscription?.disable()
        dataPossiblyUpdatedSubscription = null
    }

    /**
     * `profileUuid` is null when the user is viewing their own calendar.
     */
    override fun onHeaderClick(date: LocalDate) {
        mView?.processBackButtonClick(date, profileUuid)
    }

    override fun onHomeButtonClicked() {
        CalendarAnalyticsUtil.sendAnalytics(AnalyticsEvent.calendarHomeButtonTapped())
    }

    /**
     * The analytics event is sent before navigation. `profileUuid` may be null here.
     */
    override fun onItemClick(date: LocalDate) {
        CalendarAnalyticsUtil.sendAnalytics(AnalyticsEvent.calendarActivityDetailsForDayOpened())
        mView?.processItemClick(date, profileUuid)
    }

    /**
     * Called from the gender load and the refresh callback. An exception from the base refresh is
     * logged instead of thrown.
     */
    override fun onRefreshCallback(params: HashMap<String, String>?) {
        try {
            super.onRefreshCallback(params)
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    override fun permissionGeoNotGranted() {
        TrackingActivityHelperUtils.setAllowAskForPermissionOnStart(context, false)
    }

    /**
     * An empty page with no network marks loading as finished and shows the network error. An
     * empty page while online does not call `dataIsLoaded`, and a non-empty page always does.
     */
    override fun processUpdatingDataListResult(
        dataListResult: PagedListResult<CalendarActivityListItemCell>,
        updatingFromTail: Boolean
    ) {
        super.processUpdatingDataListResult(dataListResult, updatingFromTail)
        if (dataListResult.dataList.isNullOrEmpty()) {
            if (!mNetworkUtils.isConnected()) {
                mView?.dataIsLoaded()
                processNetworkError()
            }
        } else {
            mView?.dataIsLoaded()
        }
        // When more pages remain, the information view is hidden.
        if (dataListResult.hasMore()) {
            mView?.hideInformationView()
        }
    }

    /**
     * The base handling runs first, so this override only adjusts its progress flag.
     */
    override fun processUpdatingDataListResultWithoutViewUpdating(
        dataListResult: PagedListResult<CalendarActivityListItemCell>,
        updatingFromTail: Boolean,
        it: ErrorCode?
    ) {
        super.processUpdatingDataListResultWithoutViewUpdating(dataListResult, updatingFromTail, it)
        //При просмотре профиля сотрудника не показываем прогресс подгрузки старых записей
        if (profileUuid != null) {
            mShowOlderProgress = false
        }
    }

    override fun registerAddActivityCallback(): Completable {
        return interactor.setAddActivityCallback(addActivityCallback)
    }

    /**
     * Writes the saved flag back to persistent storage. `getBoolean` gives false when the key is
     * missing, which turns off the pre-dialog.
     */
    override fun restore(savedInstanceState: Bundle) {
        TrackingActivityHelperUtils.setAllowAskForPermissionOnStart(
            context, savedInstanceState.getBoolean(SAVE_STATE_ALLOW_ASK_FOR_PERMISSION)
        )
    }

    /**
     * Saves the permission flag under the same key that `restore` reads.
     */
    override fun saveState(savedInstanceState: Bundle) {
        savedInstanceState.putBoolean(
            SAVE_STATE_ALLOW_ASK_FOR_PERMISSION,
            TrackingActivityHelperUtils.getAllowAskForPermissionOnStart(context)
        )
    }

    /**
     * Passes the possibly null `profileUuid` on to the view together with the date.
     */
    override fun statisticsIconClick(date: LocalDate) {
        mView?.processStatisticsIconClick(profileUuid, date)
    }

    /**
     * This guard pairs with the forced reload in `getCurrentDateInTimezone`.
     */
    override fun updateDataList(fromPullToRefresh: Boolean) {
        //Избегаем загрузки, пока не узнаем текущую дату в часовом поясе сотрудника
        if (userCurrentDateInTimezone != null) {
            super.updateDataList(fromPullToRefresh)
        }
    }

    /**
     * Pushes the current list and offset. `isNeedToDisplayViewState` returns true, so the base
     * class may call this on every redisplay.
     */
    override fun displayViewState(view: CalendarActivityListContract.View) {
        view.updateDataList(getDataList(), mDataListOffset)
    }

    /**
     * Refreshes only when the event's `personUuid` matches the person shown, which is
     * `profileUuid` or else `ownerUUID`. Any exception is silently dropped.
     */
    override fun getDataRefreshCallback(): FactWorkingShiftController.DataRefreshedCallback {
        return object : FactWorkingShiftController.DataRefreshedCallback() {
            override fun onEvent(param: FactWorkingShiftCallbackParameter) {
                try {
                    val ownerUuid = param.factWorkingShiftFilter.personUuid
                    if (ownerUuid == this@CalendarActivityListPresenter.profileUuid ?: ownerUUID) {
                        //Выполняем общую логику обновления списка
                        this@CalendarActivityListPresenter.onRefreshCallback(null)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Loads with `fromPullToRefresh` set to true when offline. Then the date is shown, the
     * outside-change subscription is set up or re-enabled, and the gender is requested.
     */
    override fun attachView(view: CalendarActivityListContract.View) {
        super.attachView(view)

        updateDataList(!networkUtils.isConnected())
        updateTodayProfile()

        // A null `enable()` result also falls into `run`, but in practice only a null field leads
        // there.
        dataPossiblyUpdatedSubscription?.enable()
            ?: run {
                //развешиваем подписку, по которой будем обновлять список, если данные были обновлены вне этого списка
                disposer += interactor.calendarActivityListCommandWrapper.subscribeDataPossiblyUpdatedDaysControllerEvent(
                    object : FactWorkingShiftController.DataPossiblyUpdatedCallback() {
                        // Runs the list command again with the event's filter and does not use its
                        // result. The matching refresh of this list arrives through
                        // `getDataRefreshCallback`.
                        override fun onEvent(parameter: FactWorkingShiftCallbackParameter) {
                            try {
                                disposer += interactor
                                    .calendarActivityListCommandWrapper
                                    .listCommand
                                    .list(parameter.factWorkingShiftFilter)
                                    .subscribe()
                            } catch (e: Exception) {
                            }
                        }
                    }
                ).subscribe { subscription ->
                    dataPossiblyUpdatedSubscription = subscription
                }
            }
        // `UUID.fromString` throws `IllegalArgumentException` if `personId` is malformed.
        personId?.also { getUserGender(UUID.fromString(personId)) }
    }

    override fun isNeedToDisplayViewState(): Boolean = true

    /**
     * `ACTIVITY_LENGTH_MONTH` sets how many months back `configureListQuery` starts the range.
     */
    companion object {
        private const val SAVE_STATE_ALLOW_ASK_FOR_PERMISSION = "save_state_allow_ask_for_permission"

        /**
         * На этом диапазоне будет отображаться список фактических рабочих смен.
         */
        private const val ACTIVITY_LENGTH_MONTH = 4
    }

}
