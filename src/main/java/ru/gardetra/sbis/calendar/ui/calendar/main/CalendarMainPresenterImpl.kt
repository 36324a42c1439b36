/*
 * Drives the Calendar host screen. It chooses which tab and sub-screen to show (week, month, year,
 * documents, activity or schedule) and keeps the selected date. It turns tab, toolbar, FAB and
 * long-click actions into view commands and event-creation parameters. Data comes in from settings
 * use cases, the host view model's flows, Rx sources (informers, counters, the success bus, date
 * changes) and deeplinks, and goes out through mView and the two view models. The lifecycle order
 * matters: init subscribes long-lived sources, attachView wires view-bound streams, onStart
 * reloads the active view, onStop saves the date back, and onPause/onResume gate informers and the
 * loading state.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import android.os.Bundle
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import ru.gardetra.sbis.calendar.R
import ru.gardetra.sbis.calendar.analytics.AnalyticsEvent
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticEvent
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticsUtil
import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.data.ActivityTypeForFilter
import ru.gardetra.sbis.calendar.data.CalendarEventList
import ru.gardetra.sbis.calendar.data.CalendarTab
import ru.gardetra.sbis.calendar.data.toCalendarTab
import ru.gardetra.sbis.calendar.data.OpeningViewType
import ru.gardetra.sbis.calendar.data.ShowTodayButtonEvent
import ru.gardetra.sbis.calendar.data.counter.CalendarToolbarCounters
import ru.gardetra.sbis.calendar.generated.ActivityViewType
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.InformerType
import ru.gardetra.sbis.calendar.generated.TabType
import ru.gardetra.sbis.calendar.generated.ViewType
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.notification.InformerDataSource
import ru.gardetra.sbis.calendar.router.CalendarNavDestination
import ru.gardetra.sbis.calendar.ui.calendar.main.contract.CalendarMainContract
import ru.gardetra.sbis.calendar.ui.calendar.main.contract.CalendarViewModelTab
import ru.gardetra.sbis.calendar.ui.calendar.main.domain.EventsInteractor
import ru.gardetra.sbis.calendar.ui.calendar.main.domain.SettingsUseCases
import ru.gardetra.sbis.calendar.usecase.activity_availability.LoadActivityAvailabilityUseCase
import ru.gardetra.sbis.calendar.usecase.data_loading.DataLoadingIndicatorUseCase
import ru.gardetra.sbis.calendar.usecase.days_data_loading.DaysOffUseCase
import ru.gardetra.sbis.calendar.usecase.profiles.LoadProfileAndStatusUseCase
import ru.gardetra.sbis.calendar.usecase.profiles.ProfileDetails
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegate
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegateImpl
import ru.gardetra.sbis.calendar.util.SimpleTimerImpl
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.calendar.util.Utils.TimeUtils.month
import ru.gardetra.sbis.calendar.util.Utils.TimeUtils.year
import ru.gardetra.sbis.calendar.util.extensions.isScheduleScreen
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarMode
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarShowSuccessEvent
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventCardVariants
import ru.gardetra.sbis.calendar_decl.calendar.events.CreateEventParams
import ru.gardetra.sbis.calendar_decl.calendar.events.EventCreationPersonType
import ru.gardetra.sbis.common.generated.EventType
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.DateChangeObserver
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.counter_provider.AbstractCounterProvider
import ru.gardetra.sbis.counter_provider.CounterRepository
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.OpenCalendarScreenDeeplinkAction
import ru.gardetra.sbis.deeplink.OpenEventDocScreenDeeplinkAction
import ru.gardetra.sbis.deeplink.TransferVacationDeeplinkAction
import ru.gardetra.sbis.mvp.presenter.AbstractBasePresenter
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.toolbox_decl.counters.UnreadCounterModel
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl
import timber.log.Timber

/**
 * With a null profileUuid the user's own calendar is shown, and ownerUUID (from the delegate built
 * from personId) stands in wherever a person is needed.
 */
class CalendarMainPresenterImpl(
    /** Идентификатор сотрудника, просмотр календаря которого происходит*/
    internal val profileUuid: UUID?,
    private val dayOffUseCase: DaysOffUseCase,
    private val eventsInteractor: EventsInteractor,
    private val loadProfileAndStatusUseCase: LoadProfileAndStatusUseCase,
    internal val settingsUseCases: SettingsUseCases,
    loadActivityAvailabilityUseCase: LoadActivityAvailabilityUseCase,
    private val dataLoadingIndicatorUseCase: DataLoadingIndicatorUseCase,
    private val timeChangeObserver: DateChangeObserver,
    internal val viewModel: CalendarMainViewModel,
    private val date: GregorianCalendar?,
    private val calendarMode: CalendarMode?,
    internal val hostViewModel: CalendarHostViewModel,
    private val counterProvider: AbstractCounterProvider<UnreadCounterModel, CounterRepository<UnreadCounterModel>>,
    private val rxBus: RxBus,
    personId: String?,
    informerDataSource: InformerDataSource
    ) : AbstractBasePresenter<CalendarMainContract.View, Pair<EventType, HashMap<String, String>>>(null), CalendarMainContract.Presenter,
    OwnerUUIDDelegate by OwnerUUIDDelegateImpl(personId) {
    /**
     * Lazy because disposables is declared below it: property initializers run top to bottom, so
     * an eager initializer would receive disposables before it is assigned. The callback given to
     * it reloads the view type with a forced scroll to the current time, with TIMER_RESTORE_VIEW
     * as its period.
     */
    private val timer: SimpleTimerImpl by lazy {
        SimpleTimerImpl(disposables, TIMER_RESTORE_VIEW) { getViewType(true) }
    }
    /**
     * Holds the init-time Rx subscriptions, counter updates and the loading-indicator timers, and
     * is also handed to the timer; it is cleared in onDestroy.
     */
    internal val disposables = CompositeDisposable()
    /**
     * Holds only the rxBus success-message subscription from attachView. Calling set() disposes
     * the previous one, so re-attaching never stacks subscriptions, and detachView clears it with
     * null.
     */
    private val informerControllerDisposable = SerialDisposable()
    /** обновление экрана через 30 минут*/
    private var lastFixedTime = System.currentTimeMillis()
    /** Счетчики тулбара */
    private var calendarCounters = CalendarToolbarCounters(0)
    /** Текущая выбранная вкладка */
    private var selectedTabId: NavxIdDecl? = null
    /** Основной скоуп презентера */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob() + CoroutineExceptionHandler { _, _ -> })
    /** Вкладки экрана Календарь */
    private val tabs = mutableListOf<CalendarViewModelTab>()
    /** Данные профиля */
    private var profileDetails: ProfileDetails = ProfileDetails()
    /** Доступность Деятельности
     * true - присутствует ;
     * false - отсутствует*/
    private var isAnotherActivityAvailable = false
    /**
     * Kept so that a new subscription first disposes the old one and onStop can stop updates.
     */
    private var currentDateChangeDisposable: Disposable? = null
    /** Необходимость во Фильтре на тулбаре*/
    private var filterOnScreen = false
    /**
     * When non-null, this icon overrides the tab-based choice made in getFilterIcon.
     */
    internal var filterIcon: SabyFontIcon? = null

    /**
     * The working date shared by all screens. onDatesAndViewTypeChange copies into it in place,
     * getViewType overwrites it from date or the saved active view, forceShowNewScreen resets it
     * to now, and onStop writes it back into date.
     */
    private var selectedDate = GregorianCalendar.getInstance() as GregorianCalendar
    /**
     * This job, like tabsJob and todayButtonJob, is kept so its method can cancel the old
     * collector before starting a new one, leaving at most one of each running.
     */
    private var dataLoadingJob: Job? = null
    private var tabsJob: Job? = null
    private var todayButtonJob: Job? = null
    /** Является ли сегодня рабочим днем*/
    private var todayIsWorkDay = true
    /** Отображение информера об ошибке */
    private var showInformer: Boolean = true
    /** Флоу для отслеживания события возникновения ошибки пересечения с существующими событиями при попытке создания события */
    private val intersectionErrorFlow = MutableSharedFlow<EventDto>()
    /** Скоуп для обработки ошибки пересечения с существующими событиями при создании события */
    private val intersectionErrorHandlingScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Long-lived sources are subscribed here once per presenter; view-bound streams are wired
     * later in attachView.
     */
    init {
        // Profile details are fetched only when another person's calendar is open.
        loadProfileData()
        // No profileUuid means the user's own calendar, which counts as the main screen;
        // getViewType, onDatesAndViewTypeChange and onToolbarIconClick branch on this flag.
        viewModel.isOnMainScreen.value = profileUuid == null

        // Main.immediate runs the collector without waiting for a dispatch when already on the
        // main thread, so the current filter state is applied at once.
        scope.launch(Dispatchers.Main.immediate) {hostViewModel.showFilterOnMainScreen.onEach { updateFilterState(it) }.collect()}

        // Empty maps are filtered out, so an empty answer never clears earlier variants; only the
        // map keys are stored, and errors are ignored.
        eventsInteractor.getEventCreationParamsForFirstScreen(profileUuid ?: ownerUUID)
            .filter { it.isNotEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({eventType -> viewModel.eventCreationVariants.value = eventType.keys.map { it }}, {})
            .let(disposables::add)

        // The availability flag is stored only on success; errors leave the previous value.
        loadActivityAvailabilityUseCase.invokeWithSubscription().subscribe({
            viewModel.isActivityTrackingAvailable.value = it
        }, {
        }).let(disposables::add)

        // With forceShow false this only recomputes todayIsWorkDay and does not touch the Today
        // button.
        getTodayFabParams(false)
        // Counters arrive for the whole presenter lifetime, not only while a view is attached.
        getToolbarCounters()

        // Informers are delayed 150 ms on the io scheduler and then handled on main. While
        // showInformer is false (from onPause until onResume) they are dropped, not queued.
        informerDataSource.subscribeToInformer()
            .delay(150, TimeUnit.MILLISECONDS, Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                    (type, parameters) ->
                    if(showInformer) {
                        // The server text feeds the toast and the info informer only; a connection
                        // error uses its own view method.
                        val message = parameters.text
                        when(type) {
                            InformerType.NETWORK_CONNECTION_ERROR -> mView?.showConnectionError()
                            InformerType.CUSTOM_ERROR -> mView?.showErrorInToast(message)
                            // All lunch warnings and the document-duration warning share one info
                            // informer that shows the supplied text.
                            InformerType.LUNCH_TIME_EXCEEDED,
                            InformerType.LUNCH_OUT_OF_RANGE,
                            InformerType.LUNCH_SET_DAY_OFF,
                            InformerType.DOCUMENT_DURATION_WARNING -> mView?.showInfoInformer(message)
                        }
                    }
            },
                {}
            )
            .let(disposables::plusAssign)

        // This is loaded once; onScheduleActivityClick reads it, so clicks before it completes see
        // false.
        scope.launch {
            isAnotherActivityAvailable = settingsUseCases.isAnotherActivityAvailableUseCase.invoke()
        }
        listenScreenChange()
    }

    /**
     * Проверка на наличие неразрешенных случаев возникновения ошибки событий пересечения в рабочем расписании и режиме работы
     * при попытке их создания
     * */
    private fun checkForUnresolvedEventErrors() {
        // The collector is started before the lookup below because a MutableSharedFlow without
        // replay loses values emitted while nobody collects. This runs on every attachView, and
        // onPause cancels the scope's children, so each attach has one collector.
        intersectionErrorFlow.onEach {
            mView?.showEventCard(it)
        }.launchIn(intersectionErrorHandlingScope)

        scope.launch {
            // Only the first unresolved event is emitted and opened as a card; an empty result
            // emits nothing.
            eventsInteractor.getEventsForIntersectionResolveUseCase.invoke(profileUuid ?: ownerUUID).firstOrNull()?.let {
                intersectionErrorFlow.emit(it)
            }
        }
    }

    /**
     * Конвертация таба CalendarTab во вкладку для календаря
     */
    internal fun convertToViewModelTab(tab: TabType) =
        when (val calendarTab = tab.toCalendarTab()) {
        // The calendar tab carries today's day of month for its icon; updateCalendarTab replaces
        // it when the date changes.
        CalendarTab.CALENDAR -> CalendarViewModelTab.CalendarIconTab(LocalDate.now().dayOfMonth)
        else -> CalendarViewModelTab.DefaultIconTab(calendarTab)
    }

    /**
     * Maps a tab and the remembered opening granularity to a view type. For example, SCHEDULE with
     * MONTH gives SHIFT_SCHEDULE_MONTH. Unknown tab ids give null, so handleTabSwitch stops after
     * selecting the tab.
     */
    private suspend fun determineViewType(navxId: NavxIdDecl?, viewType: OpeningViewType): ViewType? {
        return when (navxId) {
            // The calendar's day granularity is shown as the WEEK view.
            CalendarTab.CALENDAR.navxId -> when (viewType) {
                OpeningViewType.DAY -> ViewType.WEEK
                OpeningViewType.MONTH -> ViewType.MONTH
                OpeningViewType.YEAR -> ViewType.YEAR
            }
            CalendarTab.EVENT_DOCS.navxId -> ViewType.EVENT_DOCS
            CalendarTab.ACTIVITY.navxId -> {
                // On the activity tab, day opens the shifts map. Month and year both open the
                // stored preference: LIST gives the fact list and MONTH gives the month grid.
                if (viewType == OpeningViewType.DAY) ViewType.SHIFTS_MAP
                else {
                    val preferableActivityViewType =  settingsUseCases.activityViewTypeUseCase.getPreferableActivityViewType()
                    when (preferableActivityViewType) {
                        ActivityViewType.LIST -> ViewType.FACT_WORKING_SHIFTS
                        ActivityViewType.MONTH -> ViewType.FACT_WORKING_SHIFTS_MONTH
                    }
                }
            }
            CalendarTab.SCHEDULE.navxId -> {
                when (viewType) {
                    OpeningViewType.DAY -> ViewType.SHIFT_SCHEDULE_DAY
                    OpeningViewType.MONTH -> ViewType.SHIFT_SCHEDULE_MONTH
                    OpeningViewType.YEAR -> ViewType.SHIFT_SCHEDULE_YEAR
                }
            }
            else -> null
        }

    }

    /**
     * Builds the navigation target for a view type from selectedDate, normalizing the date to what
     * each screen starts from; types without a destination give null.
     */
    private fun createDestination(viewType: ViewType, openingViewType: OpeningViewType): CalendarNavDestination? {
        val date = LocalDate.fromCalendarFields(selectedDate)
        return when (viewType) {
            ViewType.WEEK -> CalendarNavDestination.CalendarWeek(date, null)
            // The month view starts on the 1st, so a selected 17th becomes the 1st of the same
            // month.
            ViewType.MONTH -> CalendarNavDestination.CalendarMonth(date.withDayOfMonth(1), null)
            // The year view starts on the first day of the selected year.
            ViewType.YEAR -> CalendarNavDestination.CalendarYear(date.withMonthOfYear(1).withDayOfMonth(1), null)
            ViewType.EVENT_DOCS -> CalendarNavDestination.TimeRecordsDocuments
            ViewType.SHIFT_SCHEDULE_DAY -> CalendarNavDestination.ScheduleDay(LocalDate.fromCalendarFields(selectedDate))
            ViewType.SHIFT_SCHEDULE_MONTH -> CalendarNavDestination.ScheduleMonth(LocalDate.fromCalendarFields(selectedDate))
            ViewType.SHIFT_SCHEDULE_YEAR -> CalendarNavDestination.ScheduleYear(LocalDate.fromCalendarFields(selectedDate))
            // All three activity views first choose a base calendar from the opening granularity,
            // then build the destination.
            ViewType.FACT_WORKING_SHIFTS, ViewType.FACT_WORKING_SHIFTS_MONTH, ViewType.SHIFTS_MAP -> {
                val nowCalendar = Calendar.getInstance()
                val calendarToUse =
                     when (openingViewType) {
                         OpeningViewType.DAY -> selectedDate
                         OpeningViewType.MONTH -> {
                             // In month granularity, a selected date inside the current month is
                             // replaced by today, so the screen opens on today rather than on an
                             // older selected day.
                             if (selectedDate.year == nowCalendar.year && selectedDate.month == nowCalendar.month) (Calendar.getInstance() as GregorianCalendar).apply { time = LocalDate.now().toDate() }
                             else selectedDate
                         }
                         OpeningViewType.YEAR -> {
                             // In year granularity, a selected date inside the current year is
                             // replaced by the 1st of the current month; other years keep
                             // selectedDate.
                             if (selectedDate.year == Calendar.getInstance().year) (Calendar.getInstance() as GregorianCalendar).apply { time = LocalDate.now().withDayOfMonth(1).toDate() }
                             else selectedDate
                         }
                     }

                // Only the three activity view types reach this inner when, so the else branch is
                // never taken from here.
                when (viewType) {
                    ViewType.SHIFTS_MAP -> CalendarNavDestination.ActivityDay(LocalDate.fromCalendarFields(calendarToUse), null)
                    ViewType.FACT_WORKING_SHIFTS -> CalendarNavDestination.ActivityList(null, LocalDate.fromCalendarFields(calendarToUse))
                    // The activity month view is anchored to the 1st of the chosen month.
                    ViewType.FACT_WORKING_SHIFTS_MONTH -> CalendarNavDestination.ActivityMonth(LocalDate.fromCalendarFields(calendarToUse).withDayOfMonth(1), null)
                    else -> null
                }
            }
            else -> null
        }
    }
    /**
     * Принудительно показать экран выбранной вкладки
     * @param navxId выбранная вкладка
     */
    private fun forceShowNewScreen(navxId: CalendarTab, toViewType: ViewType) {
        // Screens opened this way start at today, whatever was selected before.
        selectedDate = GregorianCalendar.getInstance() as GregorianCalendar
        viewModel.selectedViewType.value = toViewType
        // No forced scroll to the current time here; that is the last argument.
        mView?.runStartFragment(toViewType, selectedDate, profileUuid, false)
        // The tab id is set last, so the toolbar icons are pushed for the new tab.
        setSelectedTabId(navxId.navxId)
    }

    /**
     * Для отправки иконки для Фильтра тулбара
     */
    private fun getFilterIcon() = filterIcon ?: when (selectedTabId) {
        // Calendar gets a settings icon and documents and activity get a filter icon; schedule and
        // unknown tabs get none.
        CalendarTab.CALENDAR.navxId -> SabyIcon.Icon.settings
        CalendarTab.EVENT_DOCS.navxId -> SabyIcon.Icon.filterBig
        CalendarTab.ACTIVITY.navxId -> SabyIcon.Icon.filterBig
        else -> null
    }

    /**
     * Для получения текущей даты
     */
    private fun getToday(): Date = Date()

    /**
     * Определяет, рабочий ли сегодня день, и при необходимости обновляет кнопку «Сегодня»
     */
    private fun getTodayFabParams(forceShow: Boolean) {
        scope.launch {
            // Asks for days off from today to today; an empty list means today is a working day,
            // and showTodayButton reads that flag.
            val filteredDays = dayOffUseCase(Date(), getToday())
            todayIsWorkDay = filteredDays.isEmpty()
            // The button is changed only on a forced call, that is a date change, and never on the
            // documents tab.
            if(forceShow && selectedTabId != CalendarTab.EVENT_DOCS.navxId) {
                // The button is shown only when selectedDate is not today; for example, a
                // selection of yesterday shows it after midnight too.
                hostViewModel.showTodayButton.value =
                    ShowTodayButtonEvent(
                        show = LocalDate.fromDateFields(getToday()) != LocalDate.fromCalendarFields(
                            selectedDate
                        )
                    )
            }
        }
    }

    /**
     * Для получения счетчиков в тулбар Календаря
     */
    private fun getToolbarCounters() {
        counterProvider.counterEventObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({counter ->
               calendarCounters = CalendarToolbarCounters(
                    counter.unreadCount
                )
                mView?.setCounters(calendarCounters)
            },
                {}
            )
            .let(disposables::plusAssign)
    }

    /**
     * Получить тип отображения и в зависимости от типа - запустить фрагмент.
     */
    private fun getViewType(forceScrollToCurrentTime: Boolean) {
        // Reloads the saved active view and starts the matching fragment. It runs on onStart, on
        // display-type change and on each timer callback.
        scope.launch {
            val activeView = settingsUseCases.activeViewUseCase.getActiveView()
            // The constructor date takes precedence. Because onStop writes selectedDate back into
            // it, a screen opened with a date keeps reopening at its last selected date instead of
            // the saved one.
            selectedDate.time = date?.time ?: activeView.date
            // Only the main screen adopts the saved view type and tab; other screens keep their
            // current ones.
            if (viewModel.isOnMainScreen.value == true) {
                viewModel.selectedViewType.value = activeView.viewType
                setSelectedTabId(activeView.viewType.toTabNavxId())
            }
            // On a screen that is not the main one and has no calendarMode, selectedViewType must
            // already hold a value, because handleViewTypeByScreenMode dereferences it with !!.
            handleViewTypeByScreenMode(forceScrollToCurrentTime)

            // Tabs are loaded after selectedTabId is settled, so setTabs highlights the right tab.
            initTabs()
        }
    }

    private fun handleCalendarDeeplinkAction(deeplink: OpenCalendarScreenDeeplinkAction) {
        // The mode number is used as an index into CalendarMode.entries; an index outside the
        // entries is ignored without any action.
        deeplink.calendarMode?.let { calendarModeInt ->
            CalendarMode.entries.getOrNull(calendarModeInt.toInt())?.let { mode ->
                val toViewType = mode.toControllerViewType()
                // Picks the bottom tab that owns the requested mode.
                val navXId = when (mode){
                    CalendarMode.CALENDAR_DAY, CalendarMode.CALENDAR_MONTH, CalendarMode.CALENDAR_YEAR -> CalendarTab.CALENDAR
                    CalendarMode.EVENT_DOCS -> CalendarTab.EVENT_DOCS
                    CalendarMode.ACTIVITY_DAY, CalendarMode.ACTIVITY_LIST, CalendarMode.ACTIVITY_MONTH ->  CalendarTab.ACTIVITY
                    CalendarMode.SCHEDULE_DAY, CalendarMode.SCHEDULE_MONTH, CalendarMode.SCHEDULE_YEAR -> CalendarTab.SCHEDULE
                }
                forceShowNewScreen(navXId, toViewType)
                // The selection is pushed explicitly, because forceShowNewScreen only updates the
                // toolbar icons.
                mView?.updateSelectedTab(selectedTabId)
                // The timer is restarted so the periodic reload counts from the deeplink.
                timer.startTimer()
            }
        }
    }

    private fun handleEventDocDeeplinkAction(deeplink: OpenEventDocScreenDeeplinkAction) {
        // A deeplink without a workId is ignored.
        val workId = deeplink.workId ?: return
        scope.launch {
            // Any failure from the lookup or the card call is logged as a warning and otherwise
            // ignored.
            try {
                val event = eventsInteractor.getEventByWorkIdUseCase.invoke(workId.toLong())
                mView?.showTakeVacationCard(event.type.name, event.uuid)
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
    }

    private fun handleSameTabClick() {
        CalendarAnalyticsUtil.sendAnalytics(CalendarAnalyticEvent.SameTabClicked)
        // A tap on the already selected tab sends analytics and passes the current moment to the
        // view.
        mView?.onSameTabClicked(GregorianCalendar.getInstance() as GregorianCalendar)
    }

    private fun handleTabSwitch(tabNavxId: NavxIdDecl?) {
        // The tab id is set before the screen is built, so getFilterIcon already reflects the new
        // tab.
        setSelectedTabId(tabNavxId)
        // Analytics is sent only when the new tab id is non-null.
        selectedTabId?.let {
            CalendarAnalyticsUtil.sendAnalytics(AnalyticsEvent.calendarTabTapped())
        }
        mView?.updateSelectedTab(selectedTabId)
        scope.launch {
            // Before any view type has been reported the opening granularity defaults to DAY, so a
            // first switch to SCHEDULE opens SHIFT_SCHEDULE_DAY.
            val openingViewType = viewModel.openingViewTypeForScreens.value ?: OpeningViewType.DAY
            val viewType = determineViewType(tabNavxId, openingViewType) ?: return@launch
            val destination = createDestination(viewType, openingViewType) ?: return@launch
            // If either step gives null, the tab is selected but no screen is started.
            mView?.startScreenForced(destination)
        }
    }

    private fun handleTransferVacationDeeplinkAction(deeplink: TransferVacationDeeplinkAction) {
        mView?.runTransferVacation(
            docId = deeplink.docId,
            personUUID = profileUuid ?: ownerUUID,
            workId = deeplink.workId,
            chainId = deeplink.chainId,
            date = deeplink.date
        )
    }

    private fun handleViewTypeByScreenMode(forceScrollToCurrentTime: Boolean) {
        // A fixed calendarMode always wins: its view type and tab are applied and the rest is
        // skipped.
        calendarMode?.let {
            val toViewType = it.toControllerViewType()
            viewModel.selectedViewType.value = toViewType

            setSelectedTabId(toViewType.toTabNavxId())
            mView?.runStartFragment(toViewType, selectedDate, profileUuid, forceScrollToCurrentTime)
            return
        }
        // The time since the previous call decides the scroll. For example, 45 min is 2 700 000
        // ms, which is more than 1 800 000 ms, so the fragment scrolls to the current time. The
        // stamp is reset on every call.
        val now = System.currentTimeMillis()
        val diff = now - lastFixedTime
        lastFixedTime = now
        mView?.runStartFragment(
            viewModel.selectedViewType.value!!,
            selectedDate,
            profileUuid,
            diff > TIMER_RESTORE_VIEW || forceScrollToCurrentTime
        )
    }

    /**
     * Загрузка вкладок и передача их во View
     */
    private fun initTabs() {
        // Cancelling first keeps a single collector even though getViewType runs on each onStart.
        tabsJob?.cancel()
        tabsJob = settingsUseCases.tabListUseCase.invoke()
            .distinctUntilChanged()
            .map { tabTypes -> tabTypes.map { convertToViewModelTab(it) } }
            .onEach {
                // The list is replaced in place because updateCalendarTab later edits the same
                // list.
                tabs.clear()
                tabs.addAll(it)
                mView?.setTabs(tabs, selectedTabId)
                mView?.setCounters(calendarCounters)
            }.launchIn(scope)
    }

    /**
     * Подписка на смену дат и типа отображения
     */
    private fun listenScreenChange() {
        // Every emission updates the date and the tab.
        scope.launch(Dispatchers.Main.immediate) {
            hostViewModel.datesAndViewTypeChangeFlow.onEach { (viewType, date) ->
                onDatesAndViewTypeChange(viewType, date)
            }.launchIn(scope)
        }
        // The second collector sees only changes of the view type; repeated dates with the same
        // type don't reach onViewTypeChange.
        scope.launch(Dispatchers.Main.immediate) {
            hostViewModel.datesAndViewTypeChangeFlow
                .map { it.first }
                .distinctUntilChanged()
                .onEach {
                    onViewTypeChange(it)
                }.collect()
        }
    }

    private fun listenTodayButtonVisibility() {
        todayButtonJob?.cancel()
        // onStart pushes the current value first, so a freshly attached view gets the button state
        // immediately.
        todayButtonJob = hostViewModel.showTodayButton
            .onStart { emit(hostViewModel.showTodayButton.value) }
            .onEach { uiState ->
                if (uiState.show)
                    // todayIsWorkDay is the value from the last getTodayFabParams run.
                    mView?.showTodayButton(getToday(), todayIsWorkDay, uiState.animated)
                else mView?.hideTodayButton(uiState.animated)
            }.launchIn(scope)
    }

    /**
     * для загрузки информации используемой для отображения
     */
    private fun loadProfileData() {
        // Profile details are loaded only for another person's calendar; each emitted value is
        // pushed to the view.
        profileUuid?.let {
            loadProfileAndStatusUseCase(it)
                .onEach { profileDetails ->
                    updateProfileDetails(profileDetails)
                }
                .launchIn(scope)
        }
    }

    /**
     * Задать иконку для таба(вкладки) Календарь нижней панели
     */
    private fun setCalendarItemIcon(currentDate: Calendar) {
        // Only the day of month of the given date reaches the tab icon.
        updateCalendarTab(LocalDate.fromDateFields(currentDate.time).dayOfMonth)
    }

    /**
     * Задаем необходимость отображение иконки на тулбаре
     */
    internal fun setFilterOnScreen(value: Boolean) {
        // The icon is re-sent because visibility and icon choice are pushed together.
        filterOnScreen = value
        mView?.showToolbarIcons(getFilterIcon(), filterOnScreen)
    }

    /**
     * Установить id текущей вкладки
     */
    private fun setSelectedTabId(tabId: NavxIdDecl?) {
         // The icon depends on the tab, so the toolbar is refreshed whenever the tab changes.
         selectedTabId = tabId
          mView?.showToolbarIcons(getFilterIcon(), filterOnScreen)
    }

    private fun showProfileDetails() {
        mView?.setProfileDetails(profileDetails)
    }

    /**
     * Для обновления текущей даты
     */
    private fun startUpdatingCalendarIconOnCurrentDateChanges() {
        // Disposing first keeps a single subscription across repeated onStart calls.
        currentDateChangeDisposable?.dispose()
        currentDateChangeDisposable = timeChangeObserver.observeDateChanges()
            .doOnSubscribe {
                // On subscribe, the icon is set from the latest known date without waiting for a
                // change.
                setCalendarItemIcon(timeChangeObserver.latestValue)
            }
            .subscribe { currentDate ->
                getTodayFabParams(true)
                setCalendarItemIcon(currentDate)
            }
    }

    /**
     * Остановить обновление текущей даты
     */
    private fun stopUpdatingCalendarIconOnCurrentDateChanges() {
        currentDateChangeDisposable?.dispose()
    }

    /**
     * Maps an external calendar mode to the view type the fragments use; both the constructor mode
     * and deeplinks go through it.
     */
    private fun CalendarMode.toControllerViewType() = when (this) {
        CalendarMode.CALENDAR_DAY -> ViewType.WEEK
        CalendarMode.CALENDAR_MONTH -> ViewType.MONTH
        CalendarMode.CALENDAR_YEAR -> ViewType.YEAR
        CalendarMode.EVENT_DOCS -> ViewType.EVENT_DOCS
        CalendarMode.ACTIVITY_DAY -> ViewType.SHIFTS_MAP
        CalendarMode.ACTIVITY_LIST -> ViewType.FACT_WORKING_SHIFTS
        CalendarMode.ACTIVITY_MONTH -> ViewType.FACT_WORKING_SHIFTS_MONTH
        CalendarMode.SCHEDULE_DAY -> ViewType.SHIFT_SCHEDULE_DAY
        CalendarMode.SCHEDULE_MONTH -> ViewType.SHIFT_SCHEDULE_MONTH
        CalendarMode.SCHEDULE_YEAR -> ViewType.SHIFT_SCHEDULE_YEAR
    }

    /**
     * Every view type maps to one of four tabs; the activity detail and the map-month views also
     * belong to the activity tab.
     */
    private fun ViewType.toTabNavxId(): NavxId = when(this){
        ViewType.WEEK, ViewType.MONTH, ViewType.YEAR -> CalendarTab.CALENDAR.navxId
        ViewType.EVENT_DOCS -> CalendarTab.EVENT_DOCS.navxId
        ViewType.FACT_WORKING_SHIFTS_MONTH, ViewType.FACT_WORKING_SHIFTS, ViewType.SHIFTS_MAP,ViewType.FACT_WORKING_SHIFT_DETAILS, ViewType.SHIFTS_MAP_MONTH -> CalendarTab.ACTIVITY.navxId
        ViewType.SHIFT_SCHEDULE_DAY,ViewType.SHIFT_SCHEDULE_MONTH, ViewType.SHIFT_SCHEDULE_YEAR   -> CalendarTab.SCHEDULE.navxId
    }

    private fun updateCalendarTab(day: Int) {
        // Only the calendar icon tab is rebuilt with the new day; other tabs are kept as they are.
        val updatedTabs = tabs.map {
            when (it) {
                is CalendarViewModelTab.CalendarIconTab -> CalendarViewModelTab.CalendarIconTab(day)
                else -> it
            }
        }

        tabs.clear()
        tabs.addAll(updatedTabs)
        mView?.setTabs(tabs, selectedTabId)
        mView?.setCounters(calendarCounters)
    }

    /**
     * Обновить данные профиля
     */
    private fun updateProfileDetails(profileDetails: ProfileDetails) {
        // Stored so that attachView can re-send the details to a view attached later.
        this.profileDetails = profileDetails
        showProfileDetails()
    }

    companion object {
        /**
         * 1 800 000 ms is 30 minutes, the threshold for the forced scroll and the timer period.
         */
        private const val TIMER_RESTORE_VIEW = 1800000L
        /**
         * The allowed event types are passed to event creation as name strings; the calendar,
         * documents and schedule screens each have their own list.
         */
        private val CALENDAR_ALLOWED_EVENTS = CalendarEventList.eventListCalendar.map { it.name } as List<String>
        private val DOCUMENTS_ALLOWED_EVENTS = CalendarEventList.eventListDocs.map { it.name } as List<String>
        private val SCHEDULE_ALLOWED_EVENTS = CalendarEventList.eventListSchedule.map { it.name } as List<String>
    }

    override fun activityTypeChosen(activityType: ActivityTypeForFilter) {
        scope.launch {
            // The filter is emitted before the reload signal, so the new filter is published
            // first.
            hostViewModel.selectActivityStateFilter.emit(activityType)
            hostViewModel.loadActivityByChangeFilter.emit(Unit)
        }
    }

    override fun detachView() {
        // Disposes the success-message subscription; attachView creates a new one.
        informerControllerDisposable.set(null)
        // The timer is only paused here; onStart resumes it and onDestroy stops it.
        timer.pauseTimer()
        super.detachView()
    }

    override fun displayTypeChosen(displayType: DisplayType, saveInSettings: Boolean) {
        scope.launch {
            // The display type is persisted only on request; the view is reloaded without a forced
            // scroll either way.
            if (saveInSettings) {
                settingsUseCases.displayTypeUseCase.saveDisplayType(displayType)
            }
            getViewType(false)
        }
    }

    override fun onDatesAndViewTypeChange(viewType: ViewType, date: GregorianCalendar?) {
        // Dates from the documents view and null dates leave selectedDate unchanged; the value is
        // copied into the shared calendar rather than replacing the object.
        if(viewType != ViewType.EVENT_DOCS && date != null)
            selectedDate.timeInMillis = date.timeInMillis
        // Only the main screen follows the view type with its tab and restarts the timer.
        if (viewModel.isOnMainScreen.value == true) {
            scope.launch {
                setSelectedTabId(viewType.toTabNavxId())
            }
            timer.startTimer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes every subscription and timer in the container.
        disposables.clear()
        timer.stopTimer()
        // Cancels every coroutine of the main scope, including the tab, loading and Today button
        // jobs.
        scope.cancel()
    }

    override fun onFabNavClick() {
        // Nothing happens before a view type is known.
        val viewType = viewModel.selectedViewType.value ?: return
        // The defaults show the selected day and allow the event types of the current screen
        // family: schedule, documents or calendar.
        val defaultParams = CreateEventParams(showDate = LocalDate.fromDateFields(selectedDate.time), isAllDay = false, eventTypes = if (viewType.isScheduleScreen()) SCHEDULE_ALLOWED_EVENTS else if (viewType == ViewType.EVENT_DOCS) DOCUMENTS_ALLOWED_EVENTS else CALENDAR_ALLOWED_EVENTS)

        val createParams: CreateEventParams
        val analytics: String
        when (viewType) {
            ViewType.WEEK -> {
                // The week view starts the event at midnight of the selected day.
                createParams = defaultParams.copy(dateFrom = LocalDateTime.fromDateFields(selectedDate.time).withTime(0, 0, 0, 0),isAllDay = false , variants = CalendarOpenEventCardVariants.DATE_TIME)
                analytics = "calendar-day"
            }
            ViewType.MONTH -> {
                val today = LocalDateTime.now()
                val selected = LocalDateTime.fromDateFields(selectedDate.time)
                // Today is used when the selected date lies in the current month; otherwise the
                // selected date is used.
                val date = if (today.year == selected.year && today.monthOfYear == selected.monthOfYear) today else selected
                createParams = defaultParams.copy(dateFrom = date.withTime(0, 0, 0, 0), isAllDay = false, variants = CalendarOpenEventCardVariants.DATE)
                analytics = "calendar-month"
            }
            ViewType.YEAR -> {
                // In the current year the event is shown at today, otherwise at the first day of
                // the selected year. showDate was set just above from selectedDate, so the !!
                // holds.
                val date = if (defaultParams.showDate!!.year == LocalDate.now().year)
                    LocalDate.now()
                else
                    defaultParams.showDate!!.withDayOfYear(1)
                createParams = defaultParams.copy(dateFrom = null, showDate = date, isAllDay = false, variants = CalendarOpenEventCardVariants.DATE)
                analytics = "calendar-year"
            }
            ViewType.EVENT_DOCS -> {
                // The documents screen ignores selectedDate and starts at today's midnight.
                createParams = defaultParams.copy(dateFrom = LocalDateTime.now().withTime(0, 0, 0, 0),isAllDay = false , variants = CalendarOpenEventCardVariants.DATE_TIME)
                analytics = "calendar-documents"
            }
            ViewType.SHIFT_SCHEDULE_DAY -> {
                val date = LocalDate.fromDateFields(selectedDate.time)
                // The positional copy keeps dateTo, showDate and eventTypes, sets isAllDay to
                // false and passes the selected day twice after eventTypes.
                createParams = defaultParams.copy(LocalDateTime.fromDateFields(selectedDate.time), defaultParams.dateTo, defaultParams.showDate, false, defaultParams.eventTypes, date, date, CalendarOpenEventCardVariants.DATE_TIME)
                analytics = "calendar-schedule-day"
            }

            ViewType.SHIFT_SCHEDULE_MONTH -> {
                val date = LocalDate.fromDateFields(selectedDate.time)
                // The second positional date is 15 days after the selected one, so a selected 10th
                // gives the 25th.
                createParams = defaultParams.copy(null, defaultParams.dateTo, defaultParams.showDate, false, defaultParams.eventTypes, date, date.plusDays(15), CalendarOpenEventCardVariants.DATE)
                analytics = "calendar-schedule-month"
            }

            ViewType.SHIFT_SCHEDULE_YEAR -> {
                val date = LocalDate.fromDateFields(selectedDate.time)
                // Here the second date is seven months after the selected one.
                createParams = defaultParams.copy(null, defaultParams.dateTo, defaultParams.showDate, false, defaultParams.eventTypes, date, date.plusMonths(7), CalendarOpenEventCardVariants.DATE)
                analytics = "calendar-schedule-year"
            }
            else -> return
        }

        // Schedule screens create the event for another user within the selected department, or
        // with NIL_UUID when none is selected; all other screens use NIL_UUID for the current
        // user.
        mView?.startEventCreation(
            if(viewType.isScheduleScreen()) hostViewModel.selectedDepartment?.uuid ?: UUIDUtils.NIL_UUID else UUIDUtils.NIL_UUID,
            if(viewType.isScheduleScreen()) hostViewModel.selectedDepartment?.orgType else null,
            eventCreationPersonType = if (viewType.isScheduleScreen()) EventCreationPersonType.FOR_ANOTHER_USER else EventCreationPersonType.FOR_ME,
            createParams,
            analytics
        )
    }


    override fun onMonthDayLongClick(date: LocalDate) {
        // A long press on a month day creates an all-day event starting at that day's midnight.
        val dateTime = date.toLocalDateTime(LocalTime.MIDNIGHT)
        mView?.startEventCreation(
            departmentUuid = UUIDUtils.NIL_UUID,
            departmentOrgType = null,
            eventCreationPersonType = EventCreationPersonType.FOR_ME,
            params = CreateEventParams(dateFrom = dateTime, showDate = date, isAllDay = true, eventTypes = CALENDAR_ALLOWED_EVENTS, variants = CalendarOpenEventCardVariants.DATE_TIME),
            analyticsContextKey = "calendar-month"
        )
    }

    override fun onNewDeeplinkAction(args: DeeplinkAction) {
        // Deeplink actions of any other type are ignored.
        when (args) {
            is OpenCalendarScreenDeeplinkAction -> handleCalendarDeeplinkAction(args)
            is OpenEventDocScreenDeeplinkAction -> handleEventDocDeeplinkAction(args)
            is TransferVacationDeeplinkAction -> handleTransferVacationDeeplinkAction(args)
        }
    }

    override fun onPause() {
        // Informers that arrive while paused are dropped.
        showInformer = false
        // Only the children are cancelled, so the scope can start new collectors on the next
        // attach.
        intersectionErrorHandlingScope.coroutineContext.cancelChildren()
    }

    override fun onResume() {
        showInformer = true
        // Restarting on each resume keeps a single loading collector.
        dataLoadingJob?.cancel()
        dataLoadingJob = dataLoadingIndicatorUseCase().onEach {
            viewModel.loadingProgress.value = it
            if (it)
                // Each true value schedules a forced false after 2 seconds, so the indicator hides
                // at most 2 seconds after a load starts even if loading continues.
                Observable.timer(2L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ viewModel.loadingProgress.value = false }, {})
                    .let(disposables::plusAssign)

        }.launchIn(scope)
    }

    override fun onScheduleActivityClick(personUuid: UUID, date: LocalDate) {
        scope.launch {
            // Navigation happens only if the availability flag loaded in init is true.
            if (isAnotherActivityAvailable) {
                mView?.navigate(CalendarNavDestination.UserActivity(personUuid, date))
            }
        }
    }

    override fun onScheduleCellLongClick(date: LocalDate, personUuid: UUID?) {
        val viewType = viewModel.selectedViewType.value ?: return
        // The year schedule has no start time and offers the date-only variant; other views start
        // at the pressed day's midnight.
        val dateToUse = if (viewType == ViewType.SHIFT_SCHEDULE_YEAR) null else date
        val dateTimeUse = dateToUse?.toLocalDateTime(LocalTime.MIDNIGHT)
        val variants = if (viewType == ViewType.SHIFT_SCHEDULE_YEAR) CalendarOpenEventCardVariants.DATE else CalendarOpenEventCardVariants.DATE_TIME
        mView?.startEventCreation(
            departmentUuid = hostViewModel.selectedDepartment?.uuid ?: UUIDUtils.NIL_UUID,
            departmentOrgType = hostViewModel.selectedDepartment?.orgType,
            eventCreationPersonType = if (personUuid != null) EventCreationPersonType.FOR_ME else EventCreationPersonType.FOR_ANOTHER_USER,
            params = CreateEventParams(dateTimeUse, null, date, true, SCHEDULE_ALLOWED_EVENTS, date, date, variants),
            analyticsContextKey = "calendar-schedule",
            profileUuid = personUuid
        )
    }

    override fun onStart() {
        // The date observer starts before the view reload, so the tab icon shows the current day
        // at once.
        startUpdatingCalendarIconOnCurrentDateChanges()
        timer.resumeTimer()
        getViewType(false)
    }

    override fun onStop() {
        stopUpdatingCalendarIconOnCurrentDateChanges()
        // Saves the selection into the constructor date, which getViewType prefers on the next
        // onStart.
        date?.time = selectedDate.time
    }

    override fun onTabClick(navxId: NavxIdDecl?) {
        // A tap before any tab has been selected is handled like a tap on the same tab.
        if(navxId == selectedTabId || selectedTabId == null) {
            handleSameTabClick()
        } else {
            handleTabSwitch(navxId)
        }
    }

    override fun onTitleClick() {
        if (profileUuid != null) {
            // The title opens a profile only for another person's calendar, and screen cycling is
            // prevented.
            mView?.showProfileScreen(personUuid = profileUuid, calendarMode = calendarMode, preventScreenCycling = true, date = null)
        }
    }

    override fun onToolbarIconClick() {
        // Clicks are ignored while the current screen shows no filter.
        if (!filterOnScreen) return
        // A click handler from the host takes precedence; the tab-based fallback runs only when
        // that call yields null, which includes the handler being null.
        hostViewModel.doFilterClick?.invoke()?: when (selectedTabId) {
            CalendarTab.CALENDAR.navxId -> {
                // Off the main screen the calendar icon opens the stored display-type menu; on the
                // main screen it opens settings.
                if (viewModel.isOnMainScreen.value != true) {
                    scope.launch {
                        val selectedType = settingsUseCases.displayTypeUseCase.getDisplayType()
                        mView?.showDisplayTypeMenu(selectedType)
                    }
                } else {
                    mView?.showSettingsScreen(profileUuid)
                }
            }
            CalendarTab.ACTIVITY.navxId -> {
                // The activity menu is opened with the current filter value from the host view
                // model.
                mView?.showActivityTypeMenu(currentActivityType = hostViewModel.selectActivityStateFilter.value as ActivityTypeForFilter?)
            }
            else -> {}
        }
    }

    override fun onViewTypeChange(viewType: ViewType) {
        viewModel.selectedViewType.value = viewType
        // Choosing the activity list or month view stores it as the preference that
        // determineViewType reads on the next switch to the activity tab.
        if (setOf(ViewType.FACT_WORKING_SHIFTS_MONTH, ViewType.FACT_WORKING_SHIFTS).contains(viewType)) {
            val preferableActivityViewType = when (viewType) {
                ViewType.FACT_WORKING_SHIFTS -> ActivityViewType.LIST
                ViewType.FACT_WORKING_SHIFTS_MONTH -> ActivityViewType.MONTH
                else -> null
            }
            if (preferableActivityViewType != null) {
                scope.launch {
                    settingsUseCases.activityViewTypeUseCase.setPreferableActivityViewType(preferableActivityViewType)
                }
            }
        }
        // Records the granularity for later tab switches. For example, MONTH gives
        // OpeningViewType.MONTH, so switching to SCHEDULE opens SHIFT_SCHEDULE_MONTH.
        val type = when (viewType) {
            ViewType.WEEK -> OpeningViewType.DAY
            ViewType.MONTH -> OpeningViewType.MONTH
            ViewType.YEAR -> OpeningViewType.YEAR
            ViewType.SHIFT_SCHEDULE_DAY -> OpeningViewType.DAY
            ViewType.SHIFT_SCHEDULE_MONTH -> OpeningViewType.MONTH
            ViewType.SHIFT_SCHEDULE_YEAR -> OpeningViewType.YEAR
            ViewType.SHIFTS_MAP -> OpeningViewType.DAY
            ViewType.FACT_WORKING_SHIFTS -> OpeningViewType.MONTH
            ViewType.FACT_WORKING_SHIFTS_MONTH -> OpeningViewType.MONTH
            else -> return
        }
        viewModel.openingViewTypeForScreens.value = type
    }

    override fun onWeekEmptyGridClick(dateFrom: LocalDateTime, dateTo: LocalDateTime) {
        // A tap on the empty week grid passes the tapped range as the event start and end.
        mView?.startEventCreation(
            departmentUuid = UUIDUtils.NIL_UUID,
            departmentOrgType = null,
            eventCreationPersonType = EventCreationPersonType.FOR_ME,
            params = CreateEventParams(dateFrom = dateFrom, dateTo = dateTo, showDate = dateFrom.toLocalDate(), isAllDay = false, eventTypes = CALENDAR_ALLOWED_EVENTS, variants = CalendarOpenEventCardVariants.DATE_TIME),
            analyticsContextKey = "calendar-day"
        )
    }

    override fun onWorkScheduleProfileClick(
        profileUuid: UUID,
        openingViewType: OpeningViewType?,
        date: GregorianCalendar?
    ) {
        // Profiles opened from the schedule allow screen cycling and carry the given date.
        mView?.showProfileScreen(profileUuid, calendarMode, false, date)
    }

    /**
     * Only the timer state goes into and out of the Bundle.
     */
    override fun restore(state: Bundle) {
        timer.restoreTimer(state)
    }

    override fun saveState(outState: Bundle) {
        timer.saveTimer(outState)
    }

    override fun screenChange(screenId: Int?) {
        // The filter icon is shown only on the calendar week, month and year fragments, the
        // documents screen and the two map screens.
        val filterOnMainScreen = screenId == R.id.calendarEventsMonthFragment
            || screenId == R.id.calendarEventsYearFragment
            || screenId == R.id.calendarEventsWeekFragment
            || screenId == R.id.calendarTimeRecordsDocuments
            || screenId == R.id.calendarMapNew
            || screenId == R.id.calendarMapOld
        setFilterOnScreen(filterOnMainScreen)
        // Each screen change also hides the loading indicator.
        viewModel.loadingProgress.value = false
    }

    override fun attachView(view: CalendarMainContract.View) {
        // super runs first so that mView is set before the state below is pushed to it.
        super.attachView(view)
        // The profile details and toolbar icons were collected while no view was attached, so they
        // are re-sent here.
        showProfileDetails()
        view.showToolbarIcons(getFilterIcon(), filterOnScreen)
        listenTodayButtonVisibility()
        rxBus.subscribe(CalendarShowSuccessEvent::class.java)
            .debounce(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The week view shows the short message; other views show the full one.
                if(viewModel.selectedViewType.value == ViewType.WEEK) {
                    mView?.successInformer(it.shortMsg)
                } else {
                    mView?.successInformer(it.msg)
                }
            }, {})
            .let(informerControllerDisposable::set)
        // Any unresolved intersection error is looked up again on each attach and opened as an
        // event card.
        checkForUnresolvedEventErrors()
    }
}
