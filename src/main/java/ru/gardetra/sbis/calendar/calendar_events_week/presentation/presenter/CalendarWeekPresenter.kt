/*
 * Drives the calendar week screen by loading per-day events, day-picker legend data, reporting
 * data, the grid and the calendar time zone, and handing each to the attached WeekView. The init
 * block starts collecting legend data and loads an initial window around the routed date.
 * refreshData sends every reload to three places: base event loading, the day picker and reports.
 * attachView builds the adapter from shared state (daysData, reportsData, displayType,
 * timeZoneOffset, isSingleOrgMode), subscribes to grid and time-zone updates, and resumes the
 * picker subscription. detachView suspends that subscription and onDestroy disposes it, while the
 * host view model's scroll flags control scrolling to the current time.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import androidx.annotation.WorkerThread
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.analytics.AnalyticsEvent
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticsUtil
import ru.gardetra.sbis.calendar.base.CalendarPresenterBase
import ru.gardetra.sbis.calendar.base.CalendarVacationRequest
import ru.gardetra.sbis.calendar.base.DelegateCalendarVacationRequest
import ru.gardetra.sbis.calendar.calendar_events_week.contract.CalendarWeekViewContract
import ru.gardetra.sbis.calendar.calendar_events_week.contract.CalendarWeekViewContract.WeekView
import ru.gardetra.sbis.calendar.calendar_events_week.data.DayViewData
import ru.gardetra.sbis.calendar.calendar_events_week.data.DaysDataMapper
import ru.gardetra.sbis.calendar.calendar_events_week.domain.interactor.WeekEventsInteractorImpl
import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest
import ru.gardetra.sbis.calendar.generated.CallingScreen
import ru.gardetra.sbis.calendar.generated.EventController
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.GroupOfDayType
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor
import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.HasChangesWithoutDocVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.HasScheduleChangesResult
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.utils.CalendarUtils
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingCalendarEvent
import timber.log.Timber

/**
 * Презентер для страници недели.
 *
 * @property hostViewModel вью модель хоста
 * @property isTablet признак того, является ли устройство планшетом
 */
class CalendarWeekPresenter(
    private val hostViewModel: CalendarHostViewModel,
    ownerId: String?,
    private val resourceProvider: ResourceProvider,
    rxBus: RxBus,
    interactor: WeekEventsInteractorImpl,
    profileUuid: UUID?,
    loadEventsListInteractor: LoadDaysDataInteractor,
    private val loadDaysPickerInteractor: LoadDaysDataInteractor,
    private val hasChangesWithoutDocVacation: HasChangesWithoutDocVacationUseCase,
    private val reportsEnabled: Boolean,
    private val isTablet: Boolean,
    private val daysDataMapper: DaysDataMapper,
    private val createVSChangeUseCase: CreateVSChangeUseCase
) : CalendarPresenterBase<CalendarWeekViewContract.WeekView, DayViewData, WeekEventsInteractorImpl>(rxBus, interactor, ownerId, profileUuid, loadEventsListInteractor),
    CalendarWeekViewContract.WeekPresenter {

    /** Подписка на синхронизацию календарей */
    private var calendarsSyncSubscription: Subscription? = null

    /** Подписка на обновления grid */
    private var gridUpdateSubscription: Subscription? = null

    /** Признак того, находится ли пользователь в режиме одной организации */
    private var isSingleOrgMode = false

    /** Тип группировки дней */
    override val groupOfDayType: GroupOfDayType = GroupOfDayType.INTERVAL

    /** Отчеты пользователя */
    internal var reportsData = ConcurrentHashMap<String, List<ReportingCalendarEvent>>()

    /** Тип отображения календаря */
    internal var displayType = DisplayType.REGULAR

    /** Временная зона */
    internal var timeZoneOffset = Utils.TimeUtils.currentTimezoneOffset.toLong()

    /** Ключ даты, с которой надо показать события */
    private val dateFromKey = "DateFrom"

    /** Ключ даты, по которую показывать события */
    private val dateToKey = "DateTo"

    /** Признак первой загрузки данных */
    private var firstLoad = true

    /** Последние данные об дате на которой остановился скролл листа */
    private val listScrollDate: PublishSubject<GregorianCalendar> = PublishSubject.create()

    /**
     * Запросчик vacation данных
     */
    private val cvr: CalendarVacationRequest = DelegateCalendarVacationRequest(
        hasChangesWithoutDocVacation,
        hostViewModel,
        { profileUuid ?: ownerUUID },
        { scope }
    )

    /**
     * REFRESH_DATA_START_DELAY_MS spaces out the two loads in init. The two day counts widen the
     * picker range in filterStartDateModifier and filterEndDateModifier when enlargeInterval is
     * set.
     */
    private companion object {
        /** Задержка перед обновлением данных */
        const val REFRESH_DATA_START_DELAY_MS = 2000L

        /** Количество дополнительных дней для планшетов */
        const val TABLET_ADDITIONAL_DAYS_COUNT = 20

        /** Количество дополнительных дней для мобильных устройств */
        const val MOBILE_ADDITIONAL_DAYS_COUNT = 7
    }

    /**
     * Runs once per presenter, before any view is attached, so every view update in the collectors
     * below goes through a null-safe cast of mView.
     */
    init {
        // Only the days of the first GroupOfDays are used. Mapping runs on IO and errors are
        // logged. If no view is attached when data arrives, the legend data is dropped because it
        // is not stored here.
        loadDaysPickerInteractor.dataFlow
            .mapNotNull { it?.result?.firstOrNull()?.days }
            .map { it.map(DayConverter) }
            .flowOn(Dispatchers.IO)
            .catch { Timber.w(it) }
            .onEach { (mView as WeekView?)?.setLegendViewData(it) }
            .launchIn(scope)

        // The window starts two days before the routed date, or before the presenter date when no
        // route date is set. Example: routed date the 10th on a phone in portrait gives the 8th
        // through the 20th (10 extra days). A landscape phone gets 14 extra days and a tablet gets
        // 21.
        scope.launch {
            val firstMonthDate = LocalDate.fromCalendarFields(hostViewModel.weekRouteDate.value ?: date)
                .minusDays(2)

            val isLandscape = resourceProvider.getBoolean(R.bool.is_landscape)
            val additionalLoadCount = if (isTablet) {
                21
            } else {
                if (isLandscape) {
                    14
                } else {
                    10
                }
            }

            val lastMonthDate = LocalDate.fromCalendarFields(hostViewModel.weekRouteDate.value ?: date)
                .plusDays(additionalLoadCount)

            // firstLoad is passed as forceRange, so this first request is forced unless attachView
            // has already set firstLoad to false.
            refreshData(firstMonthDate, lastMonthDate, firstLoad, false)
            delay(REFRESH_DATA_START_DELAY_MS)
            // The same range is requested again 2000 ms later without forcing the range.
            refreshData(firstMonthDate, lastMonthDate, false)
        }

        // Started from init so report-change notifications reach whichever view is attached later.
        setReportsControllerRefreshCallback()
    }

    /**
     * Подписка на получение грида
     * @param updatePlanVacation - признак обновления отпусков
     */
    private fun getGrid(updatePlanVacation: Boolean): Disposable {
        // The display type is paired with its grid; the first request sets up the whole view,
        // later ones only replace the grid.
        return (interactor as WeekEventsInteractorImpl).getDisplayType()
            .subscribeOn(Schedulers.io())
            .flatMap(DefaultGridSource(this), TypeGridPairing)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GridSubscriber(this, updatePlanVacation)) { Timber.w(it) }
    }

    /**
     * Does nothing without a profileUuid. It creates a plan-vacation-schedule change for the
     * presenter date, waits for the first non-null result, and then asks cvr to reload the
     * vacation schedule; errors are logged and end the flow. flowOn moves the upstream work to IO.
     */
    private fun createVSChange() {
        scope.launch {
            if (profileUuid == null) return@launch
            createVSChangeUseCase.createPVSChangeAndSubscribe(profileUuid!!, date.time, null)
                .catch { Timber.w(it) }
                .filter { it != null }
                .take(1)
                .flowOn(Dispatchers.IO)
                .collect { cvr.requestVacationSchedule() }
        }
    }

    /**
     * The returned lambda ignores its first argument and works from the captured date. Example:
     * lastDate the 20th on a phone with enlargeInterval gives the 27th; on a tablet it gives the
     * 10th of the next 30-day month.
     */
    override fun filterEndDateModifier(date: LocalDate): (LocalDate, Boolean) -> LocalDate =
        { _, enlargeInterval ->
            if (enlargeInterval) {
                date.plusDays(if (isTablet) TABLET_ADDITIONAL_DAYS_COUNT else MOBILE_ADDITIONAL_DAYS_COUNT)
            } else {
                date
            }
        }

    /**
     * This mirrors filterEndDateModifier by moving the start date back. Example: firstDate the 8th
     * on a phone with enlargeInterval gives the 1st; without enlargeInterval the date is returned
     * unchanged.
     */
    override fun filterStartDateModifier(date: LocalDate): (LocalDate, Boolean) -> LocalDate =
        { _, enlargeInterval ->
            if (enlargeInterval) {
                date.minusDays(if (isTablet) TABLET_ADDITIONAL_DAYS_COUNT else MOBILE_ADDITIONAL_DAYS_COUNT)
            } else {
                date
            }
        }

    /**
     * Получение данных об отчетах пользователей
     *
     * @param firstDate первый день диапозона, за который нужно получить данные
     * @param lastDate   последний день диапозона, за который нужно получить данные
     * @param withRefresh необходимо ли сделать рефреш данных
     */
    internal fun getReportsData(firstDate: GregorianCalendar, lastDate: GregorianCalendar, withRefresh: Boolean) {
        // Uses the same hyphen-split format as mapEventsData, so report keys and day keys match
        // for the same day.
        fun toMapKey(date: Date): String =
            DateFormatUtils.format(date, DateFormatTemplate.DATE_SPLIT_BY_HYPHEN, Locale.getDefault())

        // The subscription is kept in disposables. switchMap drops a pending request when the
        // reports-enabled flag emits again.
        disposables += (interactor as WeekEventsInteractorImpl).calendarCommandWrapper
            .isReportsCalendarEnabled()
            .switchMap { isReportsAvailable ->
                if (isReportsAvailable) {
                    // withRefresh true calls reportingList with the calendars, and false calls
                    // reportingRefresh with plain Dates.
                    if (withRefresh) {
                        (interactor as WeekEventsInteractorImpl).reportingList(firstDate, lastDate)
                    } else {
                        (interactor as WeekEventsInteractorImpl).reportingRefresh(firstDate.time, lastDate.time)
                    }.map { it.dataList }
                } else {
                    // When reports are disabled, the empty list still goes through the loop below,
                    // so every day in the range gets an empty entry that replaces older data.
                    Observable.just(emptyList())
                }
            }
            .map { reports ->
                // Ключи заполняются для каждого дня диапазона, чтобы дни без отчетов тоже обновились
                val result = HashMap<String, List<ReportingCalendarEvent>>()
                // The clone keeps the caller's firstDate from being moved by the loop. The loop
                // includes lastDate: from the 8th to the 10th it writes three keys.
                val day = firstDate.clone() as GregorianCalendar
                while (!day.after(lastDate)) {
                    val key = toMapKey(day.time)
                    // Every report is formatted again for each day, so the cost grows with days
                    // times reports. A report outside the range matches no key.
                    result[key] = reports.filter { toMapKey(it.date) == key }
                    day.add(Calendar.DAY_OF_MONTH, 1)
                }
                result
            }
            .flatMap(
                { (interactor as WeekEventsInteractorImpl).eoServiceCommandWrapper.isSingleOrgMode() },
                { reportsData, isSingleOrgMode -> Pair(reportsData, isSingleOrgMode) }
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (reportsData, isSingleOrgMode) ->
                    this.isSingleOrgMode = isSingleOrgMode
                    (mView as WeekView?)?.setIsSingleOrgMode(this.isSingleOrgMode)
                    // putAll merges into the existing map, so days outside this range keep their
                    // previous reports. This is the same map object that attachView passes to
                    // createAdapter.
                    this.reportsData.putAll(reportsData)
                    (mView as WeekView?)?.notifyReportsDataChanged()
                },
                { Timber.w(it) }
            )
    }

    /**
     * Рефреш данных пикера дней
     *
     * @param firstDate  первый день диапозона, за который нужно получить данные
     * @param lastDate   последний день диапозона, за который нужно получить данные
     * @param forceRange нужно ли перепотрашивать данные в рамках указанного диапазона
     * @param enlargeInterval нужно ли увеличивать интервал запрашиваемых данных
     */
    private fun refreshDaysPickerData(
        firstDate: LocalDate,
        lastDate: LocalDate,
        forceRange: Boolean,
        enlargeInterval: Boolean
    ) {
        // The request goes to loadDaysPickerInteractor. Its results come back through the dataFlow
        // collected in init and not through this call. The range is widened only when
        // enlargeInterval is true.
        scope.launch {
            loadDaysPickerInteractor.loadDaysData(
                firstDate.modifyDateForFilter(filterStartDateModifier(firstDate), enlargeInterval),
                lastDate.modifyDateForFilter(filterEndDateModifier(lastDate), enlargeInterval),
                profileUuid ?: ownerUUID,
                null,
                forceRange
            )
        }
    }

    /**
     * Установка колбэка на обновление данных в ReportingsController
     */
    private fun setReportsControllerRefreshCallback() {
        // Each emission from the communicator only tells the view to redraw reports; it does not
        // reload reportsData. Collection lasts as long as the scope.
        scope.launch {
            (interactor as WeekEventsInteractorImpl).setReportsControllerRefreshCallbackCommunicator()
                .collect { (mView as WeekView?)?.notifyReportsDataChanged() }
        }
    }

    /**
     * Clearing both scroll flags stops a later attach from jumping to a stale time. The sync
     * subscription is disabled but, unlike in onDestroy, the reference is kept.
     */
    override fun detachView() {
        super.detachView()
        hostViewModel.needToScrollToCurrentTime.value = false
        hostViewModel.weekScrollDateTime.value = null
        calendarsSyncSubscription?.disable()
        // Paired with resumeSubscription at the end of attachView.
        scope.launch { loadDaysPickerInteractor.suspendSubscription() }
    }

    /**
     * The picker screen is used for the user's own calendar or when the profile equals the owner;
     * otherwise the other-person variant is used.
     */
    override val additionalCallingScreen: CallingScreen get() {
        val isOtherCalendar = isMineCalendar || profileUuid == ownerUUID
        return if (isOtherCalendar) {
            CallingScreen.PICKER_CALENDAR
        } else {
            CallingScreen.PICKER_CALENDAR_OTHER_PERSON
        }
    }

    /**
     * Applies the same condition as additionalCallingScreen, choosing between the two
     * calendar-screen values.
     */
    override val callingScreen: CallingScreen get() {
        val isOtherCalendar = isMineCalendar || profileUuid == ownerUUID
        return if (isOtherCalendar) {
            CallingScreen.CALENDAR_FROM_CALENDAR
        } else {
            CallingScreen.CALENDAR_FROM_OTHER
        }
    }

    /**
     * Возвращает CalendarVacationRequest
     */
    fun getCvr(): CalendarVacationRequest = cvr

    /**
     * Only the first group's days are mapped. linkedMapOf keeps day order, and if two days format
     * to the same key the later one wins.
     */
    @WorkerThread
    override fun mapEventsData(result: List<GroupOfDays>): Map<String, DayViewData> {
        return linkedMapOf(
            *(result.firstOrNull()?.days ?: emptyList()).map {
                DateFormatUtils.format(it.date, DateFormatTemplate.DATE_SPLIT_BY_HYPHEN, Locale.getDefault()) to
                    daysDataMapper.apply(it)
            }.toTypedArray()
        )
    }

    /**
     * Only sends analytics; the scrolling itself is handled elsewhere.
     */
    override fun onDayInLegendViewClick() {
        CalendarAnalyticsUtil.sendAnalytics(AnalyticsEvent.calendarHorizontalDatePickerDateTapped())
    }

    /** @SelfDocumented */
    override fun onDaysListTouched() {
        // Any touch on the list cancels a pending automatic scroll to the current time or to a
        // saved time.
        hostViewModel.needToScrollToCurrentTime.value = false
        hostViewModel.weekScrollDateTime.value = null
    }

    /** @SelfDocumented */
    override fun onDestroy() {
        // NonCancellable detaches this coroutine from the scope's job, so disposal is not stopped
        // if the scope is cancelled later.
        scope.launch(NonCancellable) { loadDaysPickerInteractor.disposeSubscription() }
        calendarsSyncSubscription?.disable()
        calendarsSyncSubscription = null
        gridUpdateSubscription?.disable()
        gridUpdateSubscription = null
        super.onDestroy()
    }

    /** @SelfDocumented */
    override fun onFieldEventClick(event: EventDto, eventFromHeader: Boolean) {
        (mView as WeekView?)?.openEvent(
            EventOpenerRequest.OpenEventByModel(event, analyticsContextKey = "calendar-day")
        )
    }

    /**
     * Обработчик нажатия на заголовок дня
     *
     * @param date объект даты
     */
    override fun onHeaderClick(date: LocalDate) {
        (mView as WeekView?)?.processHeaderClick(date, profileUuid)
    }

    /** @SelfDocumented */
    override fun onHeaderTimeClick(date: GregorianCalendar) {
        // Analytics is sent before the view opens the activity. The date is reduced to a LocalDate
        // for the shown profile, or the owner when there is no profile.
        CalendarAnalyticsUtil.sendAnalytics(AnalyticsEvent.calendarActivityOpenedFromDayGrid())
        (mView as WeekView?)?.processWeekHeaderTimeClick(
            profileUuid ?: ownerUUID,
            LocalDate.fromDateFields(date.time)
        )
    }

    /** @SelfDocumented */
    override fun onListScrolled(date: GregorianCalendar) {
        super.onListScrolled(date)
        // Feeds the stream that onResume subscribes to.
        listScrollDate.onNext(date)
    }

    /**
     * Подписка на обновление событий об остановке скролла листа
     */
    override fun onResume() {
        // Dates are reduced to their month and repeats are dropped. The schedule is requested once
        // on subscribe and then only when the month changes. Example: scrolling from 30 January to
        // 31 January sends nothing; scrolling on to 1 February sends one request.
        requestListScrollSchedule.set(
            listScrollDate
                .map { it.get(Calendar.MONTH) }
                .distinctUntilChanged()
                .doOnSubscribe { cvr.requestVacationSchedule() }
                .subscribe({
                    cvr.requestVacationSchedule()
                }, { Timber.w(it) })
        )
    }

    override fun onScrollCurrentDateFabClickListener() {
        CalendarAnalyticsUtil.sendAnalytics(AnalyticsEvent.calendarHomeButtonTapped())
        super.onScrollCurrentDateFabClickListener()
    }

    override fun onTabAgainClick(date: GregorianCalendar) {
        // Tapping the tab again on the day already shown scrolls to the current time with
        // animation; any other date is left to the base class.
        if (CalendarUtils.isSameDay(this.date, date)) {
            (mView as WeekView?)?.scrollToCurrentTime(date, true)
        } else {
            super.onTabAgainClick(date)
        }
    }

    override fun onVsChangeClick() {
        // The doc uuid exists only when the host's schedule value is a HasScheduleChangesResult.
        // Any other value, or a null uuid, leads to creating a new change.
        val pvsUuid = (hostViewModel.scheduleVacation.value as? HasScheduleChangesResult)?.pVSDocUuid
        pvsUuid?.let {
            (mView as WeekView?)?.openEvent(EventOpenerRequest.OpenDoc(it, "PlanVacationScheduleChange"))
        } ?: run {
            createVSChange()
        }
    }

    @Synchronized
    override fun processEventsData(result: Map<String, DayViewData>) {
        // The base class handles the data first; the scroll below runs only when the presenter
        // date is today.
        super.processEventsData(result)

        val currentDate = LocalDate.fromDateFields(date.time)
        if (currentDate == LocalDate.now()) {
            // needToScrollToCurrentTime takes priority over a saved weekScrollDateTime.
            if (hostViewModel.needToScrollToCurrentTime.value == true) {
                (mView as WeekView?)?.scrollToCurrentTime(animated = false)
            } else if (hostViewModel.weekScrollDateTime.value != null) {
                (mView as WeekView?)?.scrollToCurrentTime(hostViewModel.weekScrollDateTime.value)
                // The saved time is cleared after use, so later data loads do not scroll to it
                // again.
                hostViewModel.weekScrollDateTime.value = null
            }
        }
    }

    override fun refreshData(
        firstDate: LocalDate,
        lastDate: LocalDate,
        forceRange: Boolean,
        enlargeInterval: Boolean
    ) {
        // The base load comes first, then the picker and reports are asked for the same unmodified
        // range.
        super.refreshData(
            firstDate,
            lastDate,
            forceRange,
            enlargeInterval
        )

        refreshDaysPickerData(firstDate, lastDate, forceRange, enlargeInterval)

        // Reports are loaded only for the user's own calendar or for the owner's profile, and only
        // when reportsEnabled is set.
        val isOtherCalendar = isMineCalendar || profileUuid == ownerUUID
        if (isOtherCalendar && reportsEnabled) {
            // Each LocalDate becomes midnight in the default zone, so the day loop in
            // getReportsData includes lastDate.
            val first = Calendar.getInstance().apply { time = firstDate.toDate() } as GregorianCalendar
            val last = Calendar.getInstance().apply { time = lastDate.toDate() } as GregorianCalendar
            getReportsData(first, last, true)
        }
    }

    override fun setDisplayType(displayType: DisplayType) {
        // Only stores the value; it reaches the view the next time attachView calls createAdapter.
        this.displayType = displayType
    }

    override fun attachView(view: CalendarWeekViewContract.WeekView) {
        // The adapter is created from whatever state exists before the subscriptions below start
        // filling it.
        super.attachView(view)
        (mView as WeekView?)?.createAdapter(daysData, reportsData, date, displayType, null, timeZoneOffset, isSingleOrgMode)

        // Подписываемся на изменение grid
        disposables.addAll(
            (interactor as WeekEventsInteractorImpl).calendarEventsCommandWrapper.subscribeToGridUpdate(object :
                EventController.DefaultGridUpdatedCallback() {
                // Each grid-updated event requests a new grid without updating planned vacations,
                // whichever personUuid is given.
                override fun onEvent(personUuid: UUID) {
                    try {
                        getGrid(false)
                    } catch (e: Exception) {
                        Timber.w(e)
                    }
                }
            })
                .subscribe({ gridUpdateSubscription = it }, { Timber.w(it) }),
            // Подписываемся на обновлении схемы отпуском и получаем схему отпусков
            getGrid(true),
            (interactor as WeekEventsInteractorImpl).getCalendarByPersonUuid(profileUuid ?: ownerUUID)
                .map { it.timeZoneOffsetMs ?: 0L }
                .subscribe(
                    {
                        // A missing offset was mapped to 0 above. The view is updated only when
                        // the offset differs from the stored one.
                        if (it == null || timeZoneOffset != it) {
                            timeZoneOffset = it
                            (mView as WeekView?)?.setTimeZoneOffset(timeZoneOffset)
                        }
                    },
                    { Timber.w(it) }
                )
        )
        // Same window as in init: two days before the routed date, and 10, 14 or 21 days after.
        val firstMonthDate = LocalDate.fromCalendarFields(hostViewModel.weekRouteDate.value ?: date).minusDays(2)

        val isLandscape = resourceProvider.getBoolean(R.bool.is_landscape)
        val additionalLoadCount = if (isTablet) {
            21
        } else {
            if (isLandscape) {
                14
            } else {
                10
            }
        }

        val lastMonthDate = LocalDate.fromCalendarFields(hostViewModel.weekRouteDate.value ?: date)
            .plusDays(additionalLoadCount)

        // On the first attach the load started in init is relied on. Later attaches reload with
        // forceRange false, because firstLoad is already false in this branch.
        if (!firstLoad) {
            refreshData(firstMonthDate, lastMonthDate, firstLoad, false)
        }
        firstLoad = false

        // Проверяем возможность планирования отпуска
        cvr.canScheduleVacation()
        // Resumes the picker subscription suspended in detachView.
        scope.launch { loadDaysPickerInteractor.resumeSubscription() }
    }
}
