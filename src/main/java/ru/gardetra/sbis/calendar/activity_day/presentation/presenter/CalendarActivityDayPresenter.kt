/*
 * Shows one person's activity entries for one selected day on top of AbstractListPresenter's list
 * loading. The presenter supplies the query (person, the day as both start and end, and the
 * activity type), the list command from the interactor and its refresh subscription, and the base
 * class uses these to load and reload. The person is profileUuid, or the account owner when it is
 * null. Changes of day, person or activity type each end in forceReloadDataList. The activity type
 * comes from the saved filter at creation, from the host filter flow after attachView, or from
 * expandFullActivity. The Rx disposables and the coroutine scope are released in onDestroy.
 */
package ru.gardetra.sbis.calendar.activity_day.presentation.presenter

import androidx.annotation.StringRes
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.activity_day.contract.internal.CalendarActivityDayContract
import ru.gardetra.sbis.calendar.activity_day.contract.internal.CalendarActivityDayInteractor
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityStubViewFactory
import ru.gardetra.sbis.calendar.activity_map_common.util.createViewerSliderArgs
import ru.gardetra.sbis.calendar.activity_map_common.util.toControllerModel
import ru.gardetra.sbis.calendar.calendar_map.presentation.view.ImageClick
import ru.gardetra.sbis.calendar.calendar_map.presentation.viewmodel.CalendarMapViewModel
import ru.gardetra.sbis.calendar.data.activity.CameraParams
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest
import ru.gardetra.sbis.calendar.generated.ActivityCallbackParameter
import ru.gardetra.sbis.calendar.generated.ActivityController
import ru.gardetra.sbis.calendar.generated.ActivityFilter
import ru.gardetra.sbis.calendar.generated.ActivityTypeForFilter
import ru.gardetra.sbis.calendar.generated.AddActivityCallback
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.NewMapActivityType
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegate
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegateImpl
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityListFilter
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import timber.log.Timber

/**
 * Презентер экрана активности дня: список отметок и смен сотрудника за выбранную дату.
 *
 * @param profileUuid профиль сотрудника; null - владелец аккаунта ([ownerUUID]).
 */
internal class CalendarActivityDayPresenter(
    private val interactor: CalendarActivityDayInteractor,
    val hostViewModel: CalendarHostViewModel,
    private val mapViewModel: CalendarMapViewModel,
    private var profileUuid: UUID?,
    networkUtils: NetworkUtils,
    filter: CalendarActivityListFilter,
    subscriptionManager: SubscriptionManager,
    personId: String?,
) : AbstractListPresenter<
        CalendarActivityDayContract.View,
        BaseItem<CalendarActivityItemCell>,
        CalendarActivityListFilter,
        ActivityFilter,
        ActivityController.DataRefreshedCallback>(filter, subscriptionManager, networkUtils),
    CalendarActivityDayContract.Presenter,
    OwnerUUIDDelegate by OwnerUUIDDelegateImpl(personId) {

    /** Выбранный день. */
    var date: LocalDate = LocalDate.now()
        /**
         * Changed only through selectDay, which also reloads the list and updates the current-day
         * button.
         */
        private set

    /** Тип показываемой активности. */
    private var activityType: ActivityTypeForFilter = ActivityTypeForFilter.MAIN_ACTIVITY

    /** Доступна ли активность сотруднику. */
    var isAvailableActivity: Boolean = true

    /** Фабрика заглушек, присоединённая view. */
    lateinit var stubViewFactory: CalendarActivityStubViewFactory

    /** Прокрутить список в конец после ближайшей загрузки. */
    private var scrollToEndAfterLoading = false

    /**
     * Once set to a real resource, it overrides the filter and date messages in
     * getEmptyViewErrorId, but not the no-connection message.
     */
    @StringRes
    private var errorMessageRes: Int = NO_RESOURCE

    @StringRes
    private var errorDetailsRes: Int = NO_RESOURCE

    /**
     * Holds the saved-filter subscription made in init until onDestroy.
     */
    private val disposer = CompositeDisposable()

    /**
     * Non-null once the host filter collection has started, so reattaching a view does not start a
     * second one. It is never cleared, so the collection lasts until the scope is cancelled.
     */
    private var filterJob: Job? = null

    /**
     * SupervisorJob keeps one failed child, such as a filter save, from cancelling the others;
     * failures go to the exception handler.
     */
    private val scope = CoroutineScope(
        Dispatchers.Main + SupervisorJob() + LoggingCoroutineExceptionHandler(CoroutineExceptionHandler)
    )

    private val addActivityCallback = object : AddActivityCallback {
        override fun onGotAddress(activtyType: NewMapActivityType, activityTime: Date, address: String?) {
            // A missing address is passed on as an empty string.
            processAddActivityCallback(activtyType, activityTime, address.orEmpty())
        }
    }

    private val dataRefreshedCallback = object : ActivityController.DataRefreshedCallback() {
        override fun onEvent(param: ActivityCallbackParameter) {
            // Only a refresh of the shown person and day reloads the list.
            val filter = param.activityFilter
            // The dates are compared by day. With day D shown, a refresh covering D-1 to D+1 for
            // the same person reloads the list, while a refresh ending at D-1 or starting at D+1
            // is ignored.
            if (filter.personUuid == personUuid && !LocalDate(filter.dateFrom).isAfter(date) &&
                !LocalDate(filter.dateTo).isBefore(date)
            ) {
                onRefreshCallback()
            }
        }
    }

    /**
     * Computed on every read, so a new profile or owner is used by the next query.
     */
    private val personUuid: UUID get() = profileUuid ?: ownerUUID

    init {
        // Restores the last chosen activity type. Until it arrives, the MAIN_ACTIVITY default is
        // used.
        disposer.add(
            interactor.getLastActivityFilter().subscribe(
                { activityType = it },
                LogAttachErrorHandler
            )
        )
    }

    /**
     * Fetched from the interactor on every access.
     */
    override val listObservableCommand: BaseListObservableCommand<PagedListResult<BaseItem<CalendarActivityItemCell>>, ActivityFilter, ActivityController.DataRefreshedCallback>
        get() = interactor.getCalendarActivityDayCommandWrapper().listCommand

    /**
     * Each access subscribes the refresh callback again.
     */
    override val refreshCallbackSubscription: Observable<Subscription>
        get() = listObservableCommand.subscribeDataRefreshedEvent(dataRefreshedCallback)

    /**
     * The builder is assumed to be the calendar builder; any other builder throws
     * ClassCastException here. Setting the same day as both bounds limits the query to that one
     * day.
     */
    override fun configureListQuery(queryBuilder: ListFilter.Builder<BaseItem<CalendarActivityItemCell>, ActivityFilter>) {
        (queryBuilder as CalendarActivityListFilter.CalendarActivityListFilterBuilder)
            .personUuid(personUuid)
            .dateFrom(date.toDate())
            .dateTo(date.toDate())
            .activityTypeForFilter(activityType)
    }

    /**
     * The result is not looked at: every type except ALL_ACTIVITY counts as filtered.
     */
    override fun isHasFiltered(pagedListResult: PagedListResult<BaseItem<CalendarActivityItemCell>>): Boolean =
        activityType != ActivityTypeForFilter.ALL_ACTIVITY

    /**
     * Checks run in order. Offline shows the no-connection text even when an error is stored.
     * Online with no error and a filter set, it shows the filtered text. Unfiltered on a past day,
     * it shows the expired text. Today or a later day gets the empty-state text.
     */
    override fun getEmptyViewErrorId(hasFiltered: Boolean): Int = when {
        !networkUtils.isConnected() -> StubViewCase.NO_CONNECTION.messageRes
        errorMessageRes != NO_RESOURCE -> errorMessageRes
        hasFiltered -> R.string.calendar_design_no_data_with_filter_full
        date.isBefore(LocalDate.now()) -> R.string.calendar_design_no_data_expired
        else -> R.string.calendar_design_activity_day_empty_state
    }

    override fun processUpdatingDataListResult(pagedListResult: PagedListResult<BaseItem<CalendarActivityItemCell>>) {
        super.processUpdatingDataListResult(pagedListResult)
        // The map is told which day finished loading only after the base class has applied the
        // result.
        mapViewModel.activityDataLoaded.onNext(date)
        // The flag is cleared only by a non-empty load, so after an empty result a later load
        // still scrolls to the end.
        if (scrollToEndAfterLoading && pagedListResult.dataList.isNotEmpty()) {
            scrollToEndAfterLoading = false
            mView?.scrollActivityToEnd()
        }
    }

    override fun attachView(view: CalendarActivityDayContract.View) {
        super.attachView(view)
        if (filterJob == null) {
            // A filter chosen on the host is saved and reloads the list.
            filterJob = hostViewModel.selectActivityStateFilter.filterNotNull().onEach {
                val type = it.toControllerModel()
                if (type != activityType) {
                    activityType = type
                    interactor.getCalendarActivityDayCommandWrapper().setLastActivityFilterSuspend(type)
                    forceReloadDataList()
                }
            }.launchIn(scope)
        }
        // The jump-to-today button is shown only when the selected day is not today.
        view.setVisibilityScrollCurrentDateFab(date != LocalDate.now())
    }

    override fun attachStubViewFactory(stubViewFactory: CalendarActivityStubViewFactory) {
        this.stubViewFactory = stubViewFactory
    }

    override fun scrollToCurrentDay() = selectDay(LocalDate.now())

    override fun clickVideo(camerasParams: List<CameraParams>) {
        mView?.openVideo(camerasParams)
    }

    override fun clickImage(param: ImageClick) {
        mView?.startViewerSlider(ViewerSliderArgs(param.images.createViewerSliderArgs(), param.position))
    }

    override fun updateErrorMessageResources(errorMessageRes: Int, errorDetailsRes: Int) {
        this.errorMessageRes = errorMessageRes
        this.errorDetailsRes = errorDetailsRes
    }

    override fun onMainEventClick(event: EventDto) {
        mView?.openEvent(EventOpenerRequest.OpenEventByModel(event, analyticsContextKey = ANALYTICS_CONTEXT))
    }

    override fun onEventClick(workId: Long) {
        mView?.openEvent(EventOpenerRequest.OpenByWorkId(workId, analyticsContextKey = ANALYTICS_CONTEXT))
    }

    override fun expandFullActivity() {
        // activityType is set before emitting, so if the value comes back through the host filter
        // flow, the equality check in attachView skips a second reload.
        activityType = ActivityTypeForFilter.ALL_ACTIVITY
        scope.launch { emitActivityStateFilter(ToViewModelMapper(ActivityTypeForFilter.ALL_ACTIVITY)) }
        forceReloadDataList()
    }

    override fun scrollToDay(date: LocalDate) = selectDay(date)

    override fun selectDay(date: LocalDate, scrollToEnd: Boolean) {
        scrollToEndAfterLoading = scrollToEnd
        // For the day already shown nothing reloads. A requested scroll happens at once and the
        // flag is reset, so a later load does not scroll again.
        if (date == this.date) {
            if (scrollToEnd) {
                scrollToEndAfterLoading = false
                mView?.scrollActivityToEnd()
            }
            return
        }
        // For a new day, the scroll flag set above stays pending until
        // processUpdatingDataListResult gets a non-empty list.
        this.date = date
        mView?.setVisibilityScrollCurrentDateFab(date != LocalDate.now())
        forceReloadDataList()
    }

    /** Показать view загруженные данные заново (после восстановления её состояния). */
    override fun restoreView() {
        // Resends the whole loaded list starting at position 0.
        mView?.updateDataList(dataList, 0)
    }

    /** Сменить профиль сотрудника, чья активность показывается. */
    override fun updateProfileUuid(uuid: UUID) {
        // Comparing with profileUuid means that passing the owner's id while profileUuid is null
        // still reloads once.
        if (uuid == profileUuid) return
        profileUuid = uuid
        forceReloadDataList()
    }

    override fun registerAddActivityCallback(): Completable =
        interactor.setAddActivityCallback(addActivityCallback)

    /**
     * Отметка добавлена: список её дня перечитывается, а view показывает информер об отметке.
     */
    fun processAddActivityCallback(mapActivityType: NewMapActivityType, date: Date, address: String) {
        // The address callback may arrive off the UI thread. The list is refreshed only when the
        // added entry's day matches the shown day, but the informer is shown in every case.
        runOnUiThread {
            if (LocalDate(date) == this.date) onRefreshCallback()
            ShowAddActivityInformerAction(this, mapActivityType, date, address).invoke()
        }
    }

    override fun onDestroy() {
        // The base class is destroyed first, then the Rx subscription is disposed and the scope is
        // cancelled, which stops the host filter collection.
        super.onDestroy()
        disposer.dispose()
        scope.cancel()
    }

    private companion object {
        /**
         * Passed as the analytics key in both event-open requests.
         */
        const val ANALYTICS_CONTEXT = "calendar-activity-day"
    }
}
