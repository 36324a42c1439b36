/*
 * Drives the calendar event card for creating a new event or opening and editing an existing one.
 * host.mode picks the setup path: explicit dates, a date from the month or year view, or loading
 * an event through one of three reads chosen by openEventParams. Rx subjects and coroutine flows
 * expose the card state to the UI. combineLatest subscriptions recompute the done icon and the
 * calendar time-zone offset whenever the card, the picker dates or the calendar selection change.
 * A loaded event passes through processEventData, which fills the subjects and keeps a reduced
 * copy in cachedEvent; isChanged and the done icon later compare the card against that copy.
 * Saving creates the event, or asks EventPeriodicUpdateResolver whether to update one occurrence,
 * update all of them or show a prompt; processSaveResult then shows an error message or closes the
 * card.
 */
package ru.gardetra.sbis.calendar.events.editevent.viewmodel

import android.content.Context
import android.text.Spannable
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticEvent
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticsUtil
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.eventcards.base.view_model.CalendarEventPickerColorDelegate
import ru.gardetra.sbis.calendar.eventcards.base.view_model.CalendarEventPickerColorDelegateImpl
import ru.gardetra.sbis.calendar.eventcards.base.view_model.CardViewModelEventDto
import ru.gardetra.sbis.calendar.eventcards.base.view_model.toPeriodicityLogicPeriodicity
import ru.gardetra.sbis.calendar.eventcards.data.DoneIconState
import ru.gardetra.sbis.calendar.eventcards.data.EventPeriodicUpdateResolver
import ru.gardetra.sbis.calendar.eventcards.data.PeriodicEventUpdateBehavior
import ru.gardetra.sbis.calendar.eventcards.data.PeriodicityLogicItem
import ru.gardetra.sbis.calendar.eventcards.data.PeriodicityOffsiteWorkCompanyInfoItem
import ru.gardetra.sbis.calendar.eventcards.interactor.NewCrudUsecaseWrapper
import ru.gardetra.sbis.calendar.events.calendarsselection.EventCalendarsSelectionViewModel
import ru.gardetra.sbis.calendar.events.editevent.domain.EventDescriptionConverterUseCase
import ru.gardetra.sbis.calendar.events.notifications.selector.NotificationSelectionViewModel
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.calendar.generated.CalendarType
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.OffsiteWorkCompanyInfo
import ru.gardetra.sbis.calendar.generated.SyncErrorCode
import ru.gardetra.sbis.calendar.review.CalendarReviewEvent
import ru.gardetra.sbis.calendar.usecase_calendar_settings.DocumentTimeTrackingAvailabilityUseCase
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarShowSuccessEvent
import ru.gardetra.sbis.calendar_decl.calendar.data.ScrollAfterEventCreationEvent
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import ru.gardetra.sbis.calendar_decl.calendar.events.DocumentLoadData
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.common.rx.livedata.dataValue
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.wheel_time_picker.PeriodPickerViewModel
import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode

import timber.log.Timber

/**
 * ViewModel карточки события календаря.
 *
 * @param host хост карточки.
 * @param eventType начальный тип события.
 */
internal class CalendarDayEventViewModel(
    private val calendarsViewModel: EventCalendarsSelectionViewModel,
    internal val periodPickerViewModel: PeriodPickerViewModel,
    internal val eventDescriptionConverterUseCase: EventDescriptionConverterUseCase,
    private val openLinkController: OpenLinkController,
    host: EventCardModel,
    eventType: EventType?,
    notificationsViewModel: NotificationSelectionViewModel,
    initialDocumentLoadData: DocumentLoadData?,
    context: Context,
    sbisThemedContext: SbisThemedContext,
    newCrudUseCaseWrapper: NewCrudUsecaseWrapper,
    private val openEventParams: CalendarOpenEventParams?,
    private val documentTimeTrackingAvailabilityUseCase: DocumentTimeTrackingAvailabilityUseCase
) :
    CardViewModelEventDto(context, host, notificationsViewModel, newCrudUseCaseWrapper),
    CalendarEventPickerColorDelegate by CalendarEventPickerColorDelegateImpl(sbisThemedContext, 3) {

    /** Выбранный диапазон дат. */
    override var selectedDates: Pair<LocalDate?, LocalDate?>? by DateRangeDelegate(
        host,
        this,
        host
    )

    /**
     * Тип события. При установке обновляет заголовок, видимость клиента и календарей, цвет и режим пикера.
     */
    override var eventType: EventType = EventType.PERSONAL
        set(value) {
            // The setter runs on every later assignment, but the initial PERSONAL value is stored
            // directly, so none of these side effects happen until init or a loaded event sets the
            // type. OFFSITE_WORK turns calendar selection off, shows the client block, forces a
            // one-day card and sets selector mode 1. Every other type reverses these settings and
            // sets mode 3.
            field = value
            when (value) {
                EventType.OFFSITE_WORK -> {
                    setTitleByEventType(value)
                    calendarsAvailableForEventType.value = false
                    // postValue hands the value to the main thread later, so observers of
                    // clientVisible and isOneDay can see it after the synchronously set StateFlow
                    // on the line above.
                    clientVisible.postValue(true)
                    isOneDay.postValue(true)
                    eventColor.onNext(colorByEvent)
                    selectorModeSubject.onNext(1)
                }
                else -> {
                    setTitleByEventType(value)
                    calendarsAvailableForEventType.value = true
                    clientVisible.postValue(false)
                    isOneDay.postValue(false)
                    eventColor.onNext(colorByEvent)
                    selectorModeSubject.onNext(3)
                }
            }
        }

    /** Цвет события. */
    private val colorByEvent: SbisColor = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.secondaryActiveSameBackgroundColor)

    /** Событие открытия клавиатуры. */
    val openKeyboard = MutableLiveData<Unit>()

    /** RxLifeData с контейнером для хранения форматированного описания события. */
    val richTextDescription: BehaviorSubject<RxContainer<Spannable>> =
        BehaviorSubject.createDefault(RxContainer<Spannable>(null))

    /**
     * Set to true for new events of any type except OFFSITE_WORK in onCreateNewEvent. For loaded
     * events it is true only when the event is editable and not OFFSITE_WORK.
     */
    private val _eventCanCalendarSelect = MutableStateFlow(false)
    val eventCanCalendarSelect: Flow<Boolean> get() = _eventCanCalendarSelect

    /** Событие является персональным? */
    val isPersonalEvent: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(false)

    /** UUID документа, к которому привязано событие. */
    val documentUuid: BehaviorSubject<RxContainer<UUID>> =
        BehaviorSubject.createDefault(RxContainer<UUID>(null))

    /** Возможность получить предпросмотр события. */
    val canGetEventPreview: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)

    /** RxLifeData с контейнером для хранения строки заголовка события. */
    val eventTitle: BehaviorSubject<RxContainer<String>> =
        BehaviorSubject.createDefault(RxContainer(""))

    /** Клиент события. */
    val client: BehaviorSubject<RxContainer<OffsiteWorkCompanyInfo>> = BehaviorSubject.create()

    /** Адрес клиента события. */
    val clientAddress: BehaviorSubject<RxContainer<String>> = BehaviorSubject.create()

    /** Строка с информацией о периодичности события. */
    private val _periodicityInfoString = MutableStateFlow<String?>(null)
    /**
     * Filled from eventDto.periodicityString when an event loads; for new events it stays null.
     */
    val periodicityInfoString: Flow<String?> = _periodicityInfoString

    /** Флоу события открытия окна выбора действия с зацикленным событием при редактировании. */
    private val _showUpdatePeriodicEventDialog = MutableSharedFlow<Unit>()
    /**
     * This SharedFlow has no replay, so a value emitted while nobody is collecting is not kept for
     * later collectors.
     */
    val showUpdatePeriodicEventDialog: SharedFlow<Unit> = _showUpdatePeriodicEventDialog

    /** Разрешить показ пикера начальной даты. */
    var allowShowStartPicker = true

    /** Кэшированное значение события. */
    internal var cachedEvent: EventDto? = null

    /** Флаг: выбрана ли начальная дата события. */
    internal var startDateInitialized = false

    /** Начальное значение конечной даты/времени события. */
    internal var initialEnd: LocalDateTime? = null

    /** Флоу события показа диалога разрешения пересечения событий. */
    private val _intersectionResolveDialogShowFlow = MutableSharedFlow<EventDto>()
    /**
     * Emitted from processEventHandleSyncErrors with the loaded event whose sync code is in
     * ERROR_SYNC_CODES. Like the other SharedFlows, it has no replay.
     */
    val intersectionResolveDialogShowFlow: SharedFlow<EventDto> get() = _intersectionResolveDialogShowFlow

    /**
     * Holds a string resource id chosen by setTitleByEventType, not the text itself.
     */
    var toolbarText: MutableLiveData<Int> = MutableLiveData()

    /**
     * Показывать ли основание для не персонального события с видом "Обычное".
     */
    private val _basisVisibleForNotPersonalUsualEvent = MutableStateFlow(eventType == EventType.USUAL)

    /** Видимость модуля контрагентов. */
    val clientVisible: MutableLiveData<Boolean> =
        MutableLiveData(eventType == EventType.OFFSITE_WORK)

    /** В тот же день? */
    val isOneDay = MutableLiveData(eventType == EventType.OFFSITE_WORK)

    /** Является ли событие регламентированной работой. */
    private val isRegulatedWork = MutableStateFlow(false)

    /** Доступен ли выбор календарей для текущего типа события. */
    private val calendarsAvailableForEventType = MutableStateFlow(eventType != EventType.OFFSITE_WORK)

    /**
     * True only while the event type allows calendars and the event is not regulated work. For
     * example, a USUAL event whose loaded DTO has isRegulatedWork set gives false.
     */
    val calendarsVisibleFlow = combine(
        calendarsAvailableForEventType,
        isRegulatedWork
    ) { eventTypeAllowCalendarsSelection, regulatedWork ->
        eventTypeAllowCalendarsSelection && !regulatedWork
    }

    /** Можно ли добавить документ к событию. */
    val canAddDocument: Flow<Boolean>
        get() = combine(
            _basisVisibleForNotPersonalUsualEvent,
            isRegulatedWork,
            documentTimeTrackingAvailabilityUseCase.invokeFlow()
        ) { basisVisible, regulatedWork, timeTrackingAvailable ->
            basisVisible && !regulatedWork && timeTrackingAvailable
        }.distinctUntilChanged()

    /**
     * Флоу события открытия окна выбора календарей.
     * Пара: идентификатор выбранного профиля, к которому относится создаваемое/редактируемое событие, и тип события.
     */
    private val _showCalendarsSelectionWindow = MutableSharedFlow<Pair<UUID, EventType>>()
    /**
     * Emitted by calendarsClick with the profile in use, or the owner when no profile is set,
     * together with the current type.
     */
    val showCalendarsSelectionWindow: Flow<Pair<UUID, EventType>> get() = _showCalendarsSelectionWindow

    /** Данные для загрузки документа события. */
    val documentLoadDataFlow: Flow<DocumentLoadData> = combineLatestAfterFirst(
        documentUuid.asFlow(),
        eventCanEdit.asFlow(),
        isPersonalEvent.asFlow(),
        eventTitle.asFlow(),
        canGetEventPreview.asFlow()
    ) { uuid, canEdit, isPersonal, title, canGetPreview ->
        DocumentLoadData(
            uuid = uuid.value,
            isEditable = canEdit,
            isPersonal = isPersonal,
            title = title.value,
            isAccessedForPreview = canGetPreview
        )
    }.filter { this@CalendarDayEventViewModel.eventType != EventType.OFFSITE_WORK }

    //region Инициализация.
    init {
        // For the other modes a null eventType leaves the default PERSONAL without calling the
        // setter, so the title and flags keep the values of their initializers.
        if (host.mode != EventCardModel.Mode.OPEN) {
            // Для открываемого события тип устанавливается после его загрузки.
            eventType?.let { this.eventType = it }
        }

        // Each mode seeds the card differently. Only OPEN reads host.eventUUID, and that value
        // must be non-null there or the !! throws.
        when (host.mode) {
            EventCardModel.Mode.OPEN -> {
                onOpenEvent(host.eventUUID!!, initialDocumentLoadData)
            }

            EventCardModel.Mode.WITH_DATE -> {
                // A missing default falls back to the current time, so with both missing the start
                // and end begin equal.
                onCreateWithDate(
                    host.defaultStartTime ?: LocalDateTime(),
                    host.defaultEndTime ?: LocalDateTime()
                )
            }

            EventCardModel.Mode.FROM_MONTH_OR_YEAR_VIEW -> {
                // With no date in defaultDateSubject the card starts from today.
                onCreateFromMonthView((host.defaultDateSubject.value ?: LocalDate()) as LocalDate)
            }
        }
        // These subscriptions attach after the mode-specific seeding, so they receive what the
        // subjects hold at this point rather than every earlier emission.
        setupPickersObservables()
        setupEventChangeObservables()
        setupCalendarOffsetObservable()
        setupClientAndDocumentObservables()
        // Notifications stay editable exactly while the event is editable, for the whole life of
        // the card.
        disposer += eventCanEdit.subscribe { notificationsEnabled.value = it }
    }
    //endregion

    //region Обзерверы.

    /**
     * Настраивает Observable для обработки изменений в полях и событиях ввода.
     */
    private fun setupPickersObservables() {
        // When a range start is picked, the month picker moves to that month. On phones the picker
        // is also hidden; a null or open-start range is ignored.
        disposer += monthPickerLifeData.selectedDates.observable.subscribe {
            it?.first?.let { date ->
                if (!isTablet) monthPickerLifeData.hide.onNext(true)
                monthPickerLifeData.month.onNext(date)
            }
        }
        // On phones any period-picker mode other than DATE_AND_TIME hides the month picker so both
        // pickers are not shown at once.
        disposer += periodPickerViewModel.mode.subscribe { mode ->
            if (mode != PeriodPickerMode.DATE_AND_TIME && !isTablet) {
                monthPickerLifeData.hide.onNext(true)
            }
        }
    }

    /**
     * Настраивает Observable для изменения состояния событий.
     * Определят состояние иконки [DoneIconState].
     */
    private fun setupEventChangeObservables() {
        // The value of onEventCardChange is ignored; it only serves as a trigger to recompute.
        // combineLatest emits nothing until each of the three sources has emitted once.
        disposer += Observable.combineLatest(
            onEventCardChange,
            monthPickerLifeData.selectedDates.observable,
            calendarsViewModel.calendarsSelection
        ) { _, monthDateRange, calendarsSelection ->
            doneIconChangeState(monthDateRange?.first, calendarsSelection)
        }.subscribe { state ->
            if (!isNew()) {
                // Only existing events track changed, and it is true exactly when the icon would
                // be DONE. New events rely on doneIconState alone.
                changed.value = state == DoneIconState.DONE
            }
            doneIconState.onNext(state)
        }

        // The first calendar of a loaded event is passed to calendarsViewModel. A null or empty
        // calendar list leaves the previous value.
        disposer += eventModel.subscribe {
            if (!it.value?.calendarList.isNullOrEmpty()) {
                calendarsViewModel.eventFromOtherCalendar.dataValue = it.value?.calendarList?.get(0)
            }
        }
    }

    /**
     * distinctUntilChanged stops repeated identical selections from recomputing, while every new
     * eventModel value still does.
     */
    private fun setupCalendarOffsetObservable() {
        disposer += Observable.combineLatest(
            calendarsViewModel.calendarsSelection.distinctUntilChanged(),
            eventModel,
            ::Pair
        ).subscribe { (calendars, model) ->
            updateCalendarOffset(calendars, model)
        }
    }

    /**
     * Обновляет смещение часового пояса по выбранным календарям и видимость основания события.
     */
    private fun updateCalendarOffset(calendars: ArrayList<CalendarDto>, model: RxContainer<EventDto>) {
        // With several calendars the one with the smallest timeZoneOffsetMs wins; for example,
        // offsets of 10800000 and 0 pick the calendar with 0. With one calendar it is used
        // directly. With none, the offset is left unchanged.
        with(calendars) {
            (when {
                size > 1 -> minByOrNull { it.timeZoneOffsetMs }
                size == 1 -> first()
                else -> null
            })?.let { updateCalendarOffset(it) }
        }

        // Uses the loaded event's type when there is one, otherwise the card's own type. For
        // example, a USUAL event in one PERSONAL calendar and one other calendar makes the basis
        // visible, while all-PERSONAL calendars hide it.
        _basisVisibleForNotPersonalUsualEvent.value = isNotPersonalCalendar(
            calendars,
            model.value?.type ?: eventType
        )
    }

    /**
     * Настраивает Observable для изменений в полях клиента и документа.
     */
    private fun setupClientAndDocumentObservables() {
        disposer += client.subscribe { onEventCardChange.onNext(Unit) }
        disposer += documentUuid.subscribe { onEventCardChange.onNext(Unit) }
        disposer += clientAddress.subscribe { onEventCardChange.onNext(Unit) }
    }

    /**
     * Подписывается на выбор даты в пикере месяца для нового события.
     * @param showPickerAfterDateSelection Показывать ли пикер времени после выбора даты.
     */
    private fun monthPickerSelectedDatesSubscribe(showPickerAfterDateSelection: Boolean) {
        // Reacts only while no event is cached and no start is set, so once a start date exists or
        // an event has loaded, later date picks do nothing here.
        disposer += monthPickerLifeData.selectedDatesWithNoTimePickerSubscribe
            .subscribe { dates ->
                val first = dates?.first
                if (first != null && cachedEvent == null && !startDateInitialized) {
                    // The start time for the picked day comes from the interactor. The flag, start
                    // date and month change only when it answers.
                    disposer += host.interactor
                        .calendarEventsCommandWrapper
                        .getNewEventStartTime(first.toDate())
                        .subscribe { startTime ->
                            startDateInitialized = true
                            host.startDateSubject.dataValue = LocalDateTime(startTime)
                            monthPickerLifeData.month.onNext(first)
                            if (showPickerAfterDateSelection) {
                                // Used by month-view creation to go straight on to the start-time
                                // picker after the day is chosen.
                                periodPickerViewModel.mode.onNext(PeriodPickerMode.START)
                            }
                        }
                }
            }
    }
    //endregion Обзерверы.

    //region Режим создания события из представления месяца.
    /**
     * Логика создания события из представления месяца, вызывается только при таком режиме.
     * Принимает :
     * @param eventDate Выбранная дата.
     */
    private fun onCreateFromMonthView(eventDate: LocalDate) {
        // Runs through the override of onCreateNewEvent, so the card becomes editable before this
        // block seeds the pickers.
        onCreateNewEvent {
            monthPickerLifeData.month.onNext(eventDate)
            monthPickerLifeData.hide.onNext(false)
            if (eventType == EventType.OFFSITE_WORK) {
                // Waits past the leading START values, then switches once to DURATION so offsite
                // work moves on to its end.
                disposer += periodPickerViewModel.mode.skipWhile {
                    it == PeriodPickerMode.START
                }.subscribeShowEndPicker()
            }
            // Passing true opens the start-time picker after the first day is chosen.
            monthPickerSelectedDatesSubscribe(true)
        }
    }
    //endregion

    //region Режим создания события с заданными датами.

    /**
     * Логика создания события с заданными датами.
     * Вызывается только при таком режиме.
     * @param defaultStartTime Начальное время события.
     * @param defaultEndTime Конечное время события.
     */
    private fun onCreateWithDate(defaultStartTime: LocalDateTime, defaultEndTime: LocalDateTime) {
        onCreateNewEvent {
            // Marking the start as set makes the month-picker subscription below skip its fetch
            // for this card, because the flag is never reset in this class.
            startDateInitialized = true
            host.startDateSubject.dataValue = defaultStartTime
            // Offsite work ignores defaultEndTime and ends five minutes after the start; for
            // example, a start of 10:00 gives an end of 10:05. initialEnd is kept so
            // isNewEndDateChange can spot edits.
            initialEnd = if (eventType == EventType.OFFSITE_WORK) defaultStartTime.defaultOffsiteWorkPeriod()
                         else defaultEndTime
            host.endDateSubject.dataValue = initialEnd

            // false means a picked day will not open the time picker. Since startDateInitialized
            // is already true, the fetch inside this subscription does not run for this card.
            monthPickerSelectedDatesSubscribe(false)

            // Outside the grid the start picker opens first and the keyboard waits for it. From
            // the grid, non-offsite events get the keyboard at once.
            if (!host.fromGrid) {
                // The two skipWhile calls drop leading DATE_AND_TIME values and then leading START
                // values. Every mode value after that opens the keyboard, because there is no
                // take(1) here.
                disposer += periodPickerViewModel.mode
                    .skipWhile { it == PeriodPickerMode.DATE_AND_TIME }
                    .skipWhile { it == PeriodPickerMode.START }
                    .subscribe {
                        if (eventType != EventType.OFFSITE_WORK) {
                            openKeyboard.value = Unit
                        }
                    }
                // Показываем пикер начала события
                periodPickerViewModel.mode.onNext(PeriodPickerMode.START)
            } else if (eventType != EventType.OFFSITE_WORK) {
                openKeyboard.value = Unit
            }
            if (eventType == EventType.OFFSITE_WORK) {
                // Offsite work moves from the start picker to DURATION once the start is chosen.
                disposer += periodPickerViewModel.mode.subscribeShowEndPicker()
            }
            // The start picker is not offered again. onDocumentChosen uses this flag to hide the
            // month picker on phones.
            allowShowStartPicker = false
            if (isTablet) {
                monthPickerLifeData.hide.onNext(false)
            }
        }
    }
    //endregion

    //region Редактирование события.
    /**
     * Открытие существующего события.
     * Принимает UUID события в качестве параметра.
     */
    private fun onOpenEvent(uuid: UUID, documentLoadData: DocumentLoadData?) {
        allowShowStartPicker = false
        // Prefilling from the passed DocumentLoadData gives the document block values before the
        // read finishes; processEventData overwrites them once the event arrives.
        documentLoadData?.let {
            documentUuid.dataValue = it.uuid
            eventCanEdit.onNext(it.isEditable)
            isPersonalEvent.onNext(it.isPersonal)
            eventTitle.dataValue = it.title
            canGetEventPreview.onNext(it.isAccessedForPreview)
        }
        // A failed read is logged and hides the progress bar, ending collection without any data
        // reaching the card. distinctUntilChanged skips identical re-emissions of the same event.
        exceptionHandlingScope.launch {
            // Разные загрузки на разные варианты входящих параметров
            when (openEventParams) {
                is CalendarOpenEventParams.EventWithWorkId -> newCrudUsecaseWrapper
                    .readEventUseCase
                    .readMaterialized(uuid, openEventParams.workId)

                is CalendarOpenEventParams.EventWithPlannedId -> newCrudUsecaseWrapper
                    .readEventUseCase
                    .readPlanned(openEventParams.plannedEventId, openEventParams.date.toDate())

                else -> newCrudUsecaseWrapper
                    .readEventUseCase.readByLocalUuid(uuid)
            }.map { it.event }
                .distinctUntilChanged()
                .catch { e ->
                    Timber.e(e)
                    progressBarVisibility.value = false
                }
                .flatMapLatest { event ->
                    flowOf(event to eventDescriptionConverterUseCase(event.eventDescription))
                }
                .onEach { (event, descriptionText) -> processEventData(event, descriptionText) }
                .collect()
        }
        // Registered after the load starts. Since processEventData sets both startDateInitialized
        // and cachedEvent, the fetch inside it runs only if a day is picked before the event
        // arrives.
        monthPickerSelectedDatesSubscribe(false)
    }
    //endregion

    //region Работа с событиями.

    /**
     * Удаляет периодическое событие.
     */
    override fun deletePeriodicEvent(deleteAll: Boolean) {
        // Without a loaded event nothing is deleted. deleteAll chooses between one occurrence and
        // the whole series.
        val event = eventModel.dataValue ?: return
        exceptionHandlingScope.launch {
            try {
                newCrudUsecaseWrapper.deleteEventUseCase.delete(event.uuid, deleteAll)
                // Deletion closes the card with false, while a successful save closes it with true
                // through completeEventCreation.
                onCloseCard.onNext(false)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Сохраняет новое событие.
     */
    private fun saveNewEvent() {
        exceptionHandlingScope.launch {
            try {
                // Any exception from creating or handling the result is only logged, and the card
                // stays open.
                processSaveResult(createEvent())
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Создаёт новое событие на сервере.
     *
     * @return Созданное событие.
     */
    private suspend fun createEvent(): EventDto {
        // The new event belongs to the first selected calendar, after waiting for the first
        // selection value. An empty selection throws here and the save is only logged; in that
        // case the done icon stays NONE anyway.
        val eventCalendar = calendarsViewModel.calendarsSelection.asFlow().first().first().uuid
        // A start date is required. A missing end reuses the start, so a start of 9:00 with no end
        // gives a 9:00 to 9:00 event.
        val startTime = host.startDateSubject.dataValue!!.toDate()
        val endTime = host.endDateSubject.dataValue?.toDate() ?: startTime
        val eventForCreate = generateEventSuspend(eventCalendar, startTime, endTime).also {
            fillEventFields(it)
        }
        // The created event is asserted non-null before processSaveResult reads its sync code.
        return newCrudUsecaseWrapper.createEventUseCase.create(eventForCreate)!!
    }

    /**
     * Обновляет существующее событие.
     *
     * @return Обновлённое событие.
     */
    private suspend fun updateEvent(
        eventDto: EventDto,
        updateAll: Boolean
    ): EventDto {
        // The start date must be set or the !! throws. A missing end reuses the new start, as in
        // createEvent.
        eventDto.timeStart = host.startDateSubject.dataValue?.toDate()!!
        eventDto.timeEnd = host.endDateSubject.dataValue?.toDate() ?: eventDto.timeStart
        fillEventFields(eventDto)
        return newCrudUsecaseWrapper.updateEventUseCase.update(eventDto, updateAll)
    }

    /**
     * Заполняет поля события данными карточки.
     */
    private fun fillEventFields(eventDto: EventDto) {
        // Copies the card state into the DTO for both create and update; the order does not matter
        // because each field is set independently.
        eventDto.eventDescription = description.dataValue
        // blockingFirst blocks the calling thread until the selection emits, and the result is
        // copied into a new ArrayList.
        eventDto.calendarList = ArrayList(calendarsViewModel.calendarsSelection.blockingFirst())
        // A document is attached only for simple events that pass isNotPersonalCalendar. Since
        // isSimpleEvent allows only PERSONAL and USUAL, only USUAL events in a calendar set that
        // is not all-personal keep their document. Other types get company info instead.
        if (isSimpleEvent()) {
            if (isNotPersonalCalendar(eventDto.calendarList, eventType)) {
                eventDto.documentUuid = documentUuid.dataValue
            }
        } else {
            eventDto.companyInfo = createCompanyInfoForEvent()
        }
        eventDto.reminders = createRemindersListForEventSaving()
        // Periodicity is taken unchanged from the loaded event, so a new event gets null.
        eventDto.periodicityInfo = eventModel.dataValue?.periodicityInfo
    }

    /**
     * Собирает информацию о клиенте для сохранения события. Для "простых" событий возвращает null.
     */
    private fun createCompanyInfoForEvent(): OffsiteWorkCompanyInfo? {
        if (!isSimpleEvent()) {
            // With a client chosen, its copy gets the typed address, and an empty address becomes
            // null. With no client, an id-0 placeholder carries the typed address as its name,
            // matching the id-0 rule used when an event loads; for example, typing "Street 1"
            // gives id 0 and name "Street 1".
            return client.dataValue?.let { selectedClient ->
                val address = clientAddress.dataValue
                selectedClient.copy(address = if (address.isNullOrEmpty()) null else address)
            } ?: OffsiteWorkCompanyInfo(0L, clientAddress.dataValue ?: "", null)
        }
        return null
    }

    /**
     * Deletes only this occurrence; deleting the whole series goes through deletePeriodicEvent.
     */
    override fun onDeleteCardClick() {
        val event = eventModel.dataValue ?: return
        exceptionHandlingScope.launch {
            try {
                newCrudUsecaseWrapper.deleteEventUseCase.delete(event.uuid, false)
                onCloseCard.onNext(false)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Обработчик события нажатия на кнопку сохранения внесенных изменений в событии.
     */
    fun onSaveCardClick() {
        // Runs in a coroutine so that emitting to _showUpdatePeriodicEventDialog can suspend.
        // Without a loaded event the card is saved as new.
        exceptionHandlingScope.launch {
            val event = eventModel.dataValue
            if (event == null) {
                saveNewEvent()
            } else {
                // Snapshot of the event as stored, built from the DTO, to compare with the current
                // card state.
                val initialItem = PeriodicityLogicItem(
                    event.type,
                    LocalDateTime.fromDateFields(event.timeStart),
                    LocalDateTime.fromDateFields(event.timeEnd),
                    event.periodicityInfo?.toPeriodicityLogicPeriodicity(),
                    event.eventDescription ?: "",
                    event.documentUuid,
                    event.calendarList.map { it.uuid },
                    event.reminders.map { it.toPeriodicityLogicReminder() },
                    event.companyInfo?.toPeriodicityLogicCompanyInfo()
                )
                // Both dates must be set or the !! throws. Periodicity comes from the stored event
                // in both items, so the resolver sees the same periodicity on each side.
                val currentItem = PeriodicityLogicItem(
                    event.type,
                    host.startDateSubject.dataValue!!,
                    host.endDateSubject.dataValue!!,
                    event.periodicityInfo?.toPeriodicityLogicPeriodicity(),
                    description.dataValue ?: "",
                    documentUuid.dataValue,
                    calendarsViewModel.calendarsSelection.blockingFirst().map { it.uuid },
                    createRemindersListForEventSaving().map { it.toPeriodicityLogicReminder() },
                    createCompanyInfoForEvent()?.toPeriodicityLogicCompanyInfo()
                )
                // The resolver's verdict picks between updating one occurrence, updating all,
                // asking the user, or doing nothing.
                when (EventPeriodicUpdateResolver().resolveUpdateBehavior(initialItem, currentItem)) {
                    PeriodicEventUpdateBehavior.UPDATE_CURRENT_EVENT_ONLY -> updateExistingEvent(false)
                    PeriodicEventUpdateBehavior.ASK_APPLY_TO_ALL_PERIODIC_EVENTS ->
                        _showUpdatePeriodicEventDialog.emit(Unit)
                    PeriodicEventUpdateBehavior.FORCE_APPLY_TO_ALL_PERIODIC_EVENTS -> updateExistingEvent(true)
                    PeriodicEventUpdateBehavior.NOTHING_CHANGED -> Unit
                }
            }
        }
    }

    /**
     * Обрабатывает результат сохранения события.
     * @param updatedEvent Сохранённое событие.
     */
    private fun processSaveResult(updatedEvent: EventDto) {
        // A known sync error shows its message and keeps the card open. Otherwise analytics, the
        // success informer and card closing follow, in that order.
        val errorRes = getErrorStringResource(updatedEvent.syncErrorCode)
        when {
            errorRes != null -> onErrorInformerShow.onNext(errorRes)

            else -> {
                sendAnalyticsIfNeeded()
                showSuccessInformerIfNeeded(updatedEvent)
                completeEventCreation(updatedEvent)
            }
        }
    }

    /**
     * Возвращает строковый ресурс с текстом ошибки синхронизации, или null, если ошибки нет.
     */
    private fun getErrorStringResource(syncErrorCode: SyncErrorCode): Int? =
        when (syncErrorCode) {
            // Any code not listed, including the intersection codes, maps to null, so
            // processSaveResult treats it as success.
            SyncErrorCode.NONE -> null
            SyncErrorCode.NOTIFICATION_TIME_HAS_PASSED -> R.string.calendar_design_notification_period_error
            SyncErrorCode.BAD_TIME_INTERVAL -> R.string.calendar_design_wrong_date_interval
            SyncErrorCode.EVENT_MUST_REMAIN_BUSINESS ->
                R.string.calendar_design_sync_error_code_event_must_remain_business
            SyncErrorCode.EVENT_MUST_REMAIN_PERSONAL ->
                R.string.calendar_design_sync_error_code_event_must_remain_personal
            SyncErrorCode.EVENT_CALENDAR_LIST_REQUIRED ->
                R.string.calendar_design_sync_error_code_calendar_list_required
            else -> null
        }

    /**
     * Вычисляет иконку отметки, в зависимости от состояния карточки, выбранного периода и наличия изменений.
     * @param startDate Выбранная в пикере дата начала.
     * @param calendarsSelection Выбранные в пикере календари.
     */
    private fun doneIconChangeState(
        startDate: LocalDate?,
        calendarsSelection: ArrayList<CalendarDto>
    ): DoneIconState {
        // Open mode: no start date gives NONE. A read-only event shows DONE only when
        // notifications changed. An editable event shows DONE when anything changed and DELETE
        // otherwise. Create modes need a start date and at least one calendar before DONE appears.
        return if (host.mode == EventCardModel.Mode.OPEN) {
            when {
                startDate == null -> DoneIconState.NONE
                // A null value from eventCanEdit does not match false, so it falls through to the
                // isChanged check.
                eventCanEdit.value == false -> when {
                    //если исходный и актуальный списки нотификаций не менялись
                    notificationsViewLifeData.notificationsListNotChanged() -> DoneIconState.NONE

                    else -> DoneIconState.DONE
                }
                isChanged() -> DoneIconState.DONE
                else -> DoneIconState.DELETE
            }
        } else {
            when {
                startDate == null || calendarsSelection.isEmpty() -> DoneIconState.NONE
                else -> DoneIconState.DONE
            }
        }
    }
    //endregion Работа с событиями.

    //region Вспомогательные методы.
    /** Обрабатывает данные события. Вызывается только для существующих событий. */
    internal fun processEventData(eventDto: EventDto, containerValue: Spannable) {
        // The order matters: the first step sets eventType, which runs its setter, before later
        // steps read the type. Sync errors are checked last, after the cache and notifications are
        // in place.
        processEventInitializeBasicEventData(eventDto, containerValue)
        processEventHandleProfileInitialization(eventDto)
        processEventProcessCalendarData(eventDto)
        processEventProcessDocumentAndTitle(eventDto)
        processEventHandleSpecialEventTypes(eventDto)
        processEventUpdateNotificationsAndCache(eventDto)
        processEventHandleSyncErrors(eventDto)
    }

    /** Инициализация основных данных события. */
    private fun processEventInitializeBasicEventData(eventDto: EventDto, containerValue: Spannable) {
        // Assigning the type runs the setter, so the title, client visibility and calendar
        // availability match the loaded event before the steps below check eventType.
        eventType = eventDto.type
        monthPickerLifeData.hide.onNext(true)
        // Emitting the event feeds the done-icon calendar subscription and the time-zone offset
        // combination.
        eventModel.dataValue = eventDto
        startDateInitialized = true
        host.startDateSubject.dataValue = LocalDateTime.fromDateFields(eventDto.timeStart)
        val endTime = LocalDateTime.fromDateFields(eventDto.timeEnd)
        host.endDateSubject.dataValue = endTime
        initialEnd = endTime
        description.dataValue = eventDto.eventDescription ?: ""
        richTextDescription.dataValue = containerValue
        _periodicityInfoString.value = eventDto.periodicityString
    }

    /** Обработка инициализации профиля. */
    private fun processEventHandleProfileInitialization(eventDto: EventDto) {
        // A profile already set on the host is kept; otherwise the event's owner becomes the
        // profile and its data is loaded.
        if (host.profileUUID == null) {
            host.profileUUID = eventDto.personUuid
            loadPersonData(eventDto.personUuid)
        }
    }

    /** Обработка данных календаря. */
    private fun processEventProcessCalendarData(eventDto: EventDto) {
        // The event's first calendar, if any, is marked as not editable in the calendars
        // selection.
        eventDto.calendarList?.firstOrNull()?.let(calendarsViewModel::setNotEditableCalendar)
        if (host.profileUUID != null && host.profileUUID != host.ownerUUID) {
            //Лишь при работе в контексте чужого профиля задаём календарь события.
            calendarsViewModel.calendarUuid = eventDto.calendarUuid
        }
    }

    /** Обработка данных документа и заголовка события. */
    private fun processEventProcessDocumentAndTitle(eventDto: EventDto) {
        eventTitle.dataValue = eventDto.viewModel.title
        isPersonalEvent.onNext(eventDto.type == EventType.PERSONAL)
        eventCanEdit.onNext(eventDto.isEditable())
        // Offsite events leave documentUuid and preview access at their current values.
        if (eventType != EventType.OFFSITE_WORK) {
            documentUuid.dataValue = eventDto.documentUuid
            canGetEventPreview.onNext(eventDto.canGetPreview)
        }
        // Выбор календарей доступен для редактируемых событий, кроме работы на выезде
        _eventCanCalendarSelect.value = eventDto.type != EventType.OFFSITE_WORK && eventDto.isEditable()
    }

    /** Обработка особенных типов событий (OFFSITE_WORK, isRegulatedWork). */
    private fun processEventHandleSpecialEventTypes(eventDto: EventDto) {
        if (eventType == EventType.OFFSITE_WORK) {
            // The client and its shown address are set here. For id 0 the name holds the address.
            client.onNext(RxContainer(eventDto.companyInfo))
            clientAddress.onNext(RxContainer(eventDto.companyInfo?.let { if (it.id == 0L) it.name else it.address }))
        }
        // isRegulatedWork feeds calendarsVisibleFlow and canAddDocument, hiding calendar choice
        // and document attachment for regulated work.
        isRegulatedWork.value = eventDto.isRegulatedWork
    }

    /** Обновление уведомлений и сохранение кэша события. */
    private fun processEventUpdateNotificationsAndCache(eventDto: EventDto) {
        notificationsViewLifeData.updateByEvent(eventDto)
        // Keeps only the fields that the change checks compare: times, description, calendars,
        // document and company. A null description is stored as an empty string.
        cachedEvent = EventDto(
            eventDto.uuid,
            eventDto.personUuid,
            eventDto.calendarUuid,
            timeStart = eventDto.timeStart,
            timeEnd = eventDto.timeEnd
        ).also {
            it.eventDescription = eventDto.eventDescription ?: ""
            it.calendarList = eventDto.calendarList
            it.documentUuid = eventDto.documentUuid
            it.companyInfo = eventDto.companyInfo
        }
        // The progress bar is hidden only after all earlier steps have applied the data.
        progressBarVisibility.value = false
    }

    /** Обработка ошибок синхронизации. */
    private fun processEventHandleSyncErrors(eventDto: EventDto) {
        // Intersection codes open the resolve dialog. The other sync codes are not handled here.
        if (ERROR_SYNC_CODES.contains(eventDto.syncErrorCode)) {
            viewModelScope.launch {
                _intersectionResolveDialogShowFlow.emit(eventDto)
            }
        }
    }
    //endregion

//region Реактивное окружение.

    internal fun LocalDateTime.defaultOffsiteWorkPeriod(): LocalDateTime {
        // Offsite work defaults to a five-minute span from the given start.
        return plusMinutes(5)
    }

    internal fun OffsiteWorkCompanyInfo.toPeriodicityLogicCompanyInfo(): PeriodicityOffsiteWorkCompanyInfoItem =
        PeriodicityOffsiteWorkCompanyInfoItem(id, name, address)

    /**
     * One-shot: after any leading START values, the first other mode switches the picker to
     * DURATION on the main thread, and then the subscription ends.
     */
    private fun Observable<PeriodPickerMode>.subscribeShowEndPicker(): Disposable =
        skipWhile { it == PeriodPickerMode.START }
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { periodPickerViewModel.mode.onNext(PeriodPickerMode.DURATION) }

    /**
     * Обработчик нажатия на выбор календарей.
     */
    fun calendarsClick() {
        // The month picker is hidden when a start date is picked and shown otherwise. The
        // selection is reset before the window is requested.
        monthPickerLifeData.hide.onNext(monthPickerLifeData.selectedDates.value?.first != null)
        calendarsViewModel.resetCalendarsSelection()
        viewModelScope.launch {
            _showCalendarsSelectionWindow.emit(
                Pair(
                    host.profileUUID ?: host.ownerUUID,
                    eventType
                )
            )
        }
    }

    /** Выбирает текущую дату в пикере. */
    fun selectCurrentDate(showSelectTimePicker: Boolean = true) {
        // If the picker shows the current month, today is used. Another shown month gives its
        // first day, and no shown month gives today. For example, on the 15th with a later month
        // shown, day 1 of that month is chosen.
        val current = LocalDateTime()
        val currentMonth = monthPickerLifeData.month.value

        val currentDate = currentMonth?.run {
            if (current.year == year && current.monthOfYear == monthOfYear) {
                current.toLocalDate()
            } else {
                withDayOfMonth(1) ?: current.toLocalDate()
            }
        } ?: current.toLocalDate()

        // As with a picked day, the start time comes from the interactor. The flag, start date and
        // month are set when it answers, and the start picker opens if requested.
        disposer += host.interactor
            .calendarEventsCommandWrapper
            .getNewEventStartTime(currentDate.toDate())
            .subscribe { startTime ->
                startDateInitialized = true
                host.startDateSubject.dataValue = LocalDateTime(startTime)
                monthPickerLifeData.month.onNext(currentDate)
                if (showSelectTimePicker) {
                    monthPickerLifeData.hide.onNext(false)
                    periodPickerViewModel.mode.onNext(PeriodPickerMode.START)
                }
            }
    }

    private fun setTitleByEventType(eventType: EventType) {
        // Offsite work gets its own toolbar title; all other types share the general event title.
        toolbarText.value = if (eventType == EventType.OFFSITE_WORK) R.string.calendar_design_offsite_work else R.string.calendar_design_event_menu
    }

    private fun sendAnalyticsIfNeeded() {
        // Only a creation sends analytics, because a loaded event always sets cachedEvent. Types
        // other than USUAL, PERSONAL and OFFSITE_WORK skip the analytics event but still report
        // EVENT_CREATED.
        if (cachedEvent == null) {
            val customEventName = when (eventType) {
                EventType.USUAL, EventType.PERSONAL -> "Создание события"
                EventType.OFFSITE_WORK -> "Создание работы на выезде"
                else -> null
            }
            if (customEventName != null) {
                CalendarAnalyticsUtil.sendAnalytics(
                    CalendarAnalyticEvent.CustomizedEvent(
                        action = customEventName,
                        context = host.analyticsContextKey ?: ""
                    )
                )
            }
            host.interactor.reviewFeature?.onEvent(CalendarReviewEvent.EVENT_CREATED, 300L)
        }
    }

    /**
     * Показывает информер об успешном выполнении операции созданиия события.
     *
     * @param updatedEvent Сохранённое событие.
     */
    private fun showSuccessInformerIfNeeded(updatedEvent: EventDto) {
        // Only new PERSONAL or USUAL events show the success informer.
        if (!isSimpleEvent() || !isNew()) {
            return
        }
        // Without a profile, only calendars that are not shown are listed. With a profile, every
        // calendar except calendarsViewModel.calendarUuid is listed. An empty result gives an
        // empty first message, while the second message always lists every calendar.
        val calendarsNames = TextUtils.join(
            ", ",
            filterNotConnectedCalendars(updatedEvent.calendarList).map { it.calendarTitle }
        )
        val informerText = TextUtils.join(
            ", ",
            updatedEvent.calendarList.map { it.calendarTitle }
        )
        host.rxBus.post(
            CalendarShowSuccessEvent(
                when {
                    calendarsNames.isEmpty() -> ""
                    else -> host.resourceProvider.getString(
                        R.string.calendar_design_event_card_success_created,
                        calendarsNames
                    )
                },
                host.resourceProvider.getString(
                    R.string.calendar_design_event_card_success_created,
                    informerText
                )
            )
        )
    }

    /**
     * Фильтрация неподключённых календарей.
     */
    private fun filterNotConnectedCalendars(calendars: List<CalendarDto>): List<CalendarDto> =
        calendars.filter { !it.isShown && host.profileUUID == null || host.profileUUID != null && it.uuid != calendarsViewModel.calendarUuid }

    /**
     * Проверяет одинаковость списка календарей, выбранных в пикере и актуального.
     */
    private fun calendarsListChanged(): Boolean {
        // New events delegate to the selection's own change check. Existing events compare against
        // the cached calendar list, and a missing cache counts as changed.
        if (isNew()) {
            return calendarsViewModel.isChanged()
        }
        val selectedCalendars = calendarsViewModel.calendarsSelection.blockingFirst()
        val serverCalendars = cachedEvent?.calendarList ?: return true
        // Sizes are compared before the uuid sets, so the same uuids in a different order are
        // unchanged. For example, a picker list [A, A] against a stored list [A, B] has equal
        // sizes but different sets, so it counts as changed.
        if (serverCalendars.size != selectedCalendars.size) return true
        val serverIds = serverCalendars.map { it.uuid }.toSet()
        val pickerIds = selectedCalendars.map { it.uuid }.toSet()
        return serverIds != pickerIds
    }

    /**
     * Если видимый пользователю документ изменился по сравнению с актуальным или кэшированным для события событием,
     * то эвент изменился. НО только для "простых" событий.
     */
    private fun docChanged(): Boolean {
        // Only simple events track the document. A new event counts as changed once any document
        // is chosen; an existing one when the document differs from the cache.
        if (!isSimpleEvent()) {
            return false
        }

        val docChanged = when {
            isNew() -> documentUuid.dataValue != null //новый эвент без указанного документа - не изменён
            else -> (documentUuid.dataValue != cachedEvent?.documentUuid)
        }
        val calendarsSelection = calendarsViewModel.calendarsSelection.blockingFirst()
        // A differing document matters only where a document would be saved, so a PERSONAL event
        // or an all-personal calendar set never reports a change here.
        return docChanged && isNotPersonalCalendar(calendarsSelection, eventType)
    }

    /**
     * An empty calendar list counts as only personal, because all() on an empty list is true, so
     * it yields false.
     */
    private fun isNotPersonalCalendar(calendars: List<CalendarDto>, type: EventType): Boolean {
        val isOnlyPersonalCalendar = calendars.all { it.type == CalendarType.PERSONAL }
        val isUsualOrBusinessVisit = type == EventType.USUAL || type == EventType.BUSINESS_VISIT
        return !isOnlyPersonalCalendar && isUsualOrBusinessVisit
    }

    /**
     * Если видимая пользователю (возможно изменённая) компания изменилась по сравнению с актуальной или кэшированной
     * для события событием, то событие изменилось. НО только для "оффсайт" событий.
     */
    private fun clientsChanged(): Boolean {
        // Only offsite events track the client; simple events always report no change here.
        if (isSimpleEvent()) {
            return false
        }
        val selectedClient = client.dataValue
        val currentClient = cachedEvent?.companyInfo
        val currentAddress = clientAddress.dataValue

        // For the same client, an id other than 0 compares its address with the typed one, while
        // id 0 compares its name, because the name holds the address for id 0. For example, cached
        // id 0 with name "A" and typed "B" counts as changed.
        val clientChanged = when {
            isNew() -> selectedClient != null //новый эвент с клиентом - изменён
            selectedClient != currentClient -> true //если выбрали разные клиентов
            (currentClient == null) -> false //если клиент не был выбран
            (currentClient.id != 0L) -> (currentClient.address != currentAddress)
            else -> (currentClient.name != currentAddress)
        }
        return clientChanged
    }

    /**
     * Завершает логику создания события, поднимает соответствующие информеры
     * @param updatedEvent Событие для проверки статуса.
     */
    private fun completeEventCreation(updatedEvent: EventDto) {
        // The bus event carries the saved start time, and the card then closes with true.
        host.rxBus.post(ScrollAfterEventCreationEvent(updatedEvent.timeStart))
        onCloseCard.onNext(true)
    }

    /**
     * Изменилась ли дата окончания относительно исходной.
     */
    override fun isNewEndDateChange(): Boolean {
        // Compares with the end saved when the card was seeded or loaded; if both are null,
        // nothing has changed.
        return host.endDateSubject.dataValue != initialEnd
    }

    /** Проверка на то является ли простым событием, те PERSONAL или USUAL */
    private fun isSimpleEvent(): Boolean = eventType == EventType.PERSONAL || eventType == EventType.USUAL
    //endregion Вспомогательные методы.

    /**
     * Завершает сохранение обновлённого события.
     *
     * @param updateAll Обновить все события (true) или только текущее (false).
     */
    fun updateExistingEvent(updateAll: Boolean) {
        // Requires a loaded event, because the !! throws otherwise. As with creating, a failure is
        // only logged.
        exceptionHandlingScope.launch {
            try {
                processSaveResult(updateEvent(eventModel.dataValue!!, updateAll))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * A change found by the base class returns early. Otherwise all four checks run, even when an
     * earlier one is already true, so each calendar check blocks until the selection emits.
     */
    override fun isChanged(): Boolean {
        if (super.isChanged()) {
            return true
        }
        val notificationsChanged = !notificationsViewLifeData.notificationsListNotChanged()
        val docChanged = docChanged()
        val clientChanged = clientsChanged()
        val calendarsChanged = calendarsListChanged()
        return notificationsChanged || docChanged || clientChanged || calendarsChanged
    }

    /**
     * New cards always start editable, and calendar choice is allowed unless the type is
     * OFFSITE_WORK, before the base class runs createAction.
     */
    override fun onCreateNewEvent(createAction: () -> Unit) = run {
        eventCanEdit.onNext(true)
        _eventCanCalendarSelect.value = eventType != EventType.OFFSITE_WORK
        super.onCreateNewEvent(createAction)
    }

    override fun openWebDocument(document: UUID) {
        // The document link is first offered to openLinkController. If it does not handle the
        // link, the base class opens the document.
        val link = CommonUtils.createLinkByUuid("/opendoc.html?guid=", document.toString())
        Timber.d("CalendarDayEventViewModel opening document $document by link $link")
        if (!openLinkController.processAndForget(link)) {
            super.openWebDocument(document)
        }
    }

    /**
     * Обработка выбора документа.
     *
     * @param documentUuid UUID выбранного документа.
     */
    fun onDocumentChosen(documentUuid: UUID?) {
        // Setting the uuid also triggers onEventCardChange through its subscription. On phones,
        // once the start picker is no longer offered, the month picker is hidden.
        this.documentUuid.dataValue = documentUuid
        if (!allowShowStartPicker && !isTablet) {
            monthPickerLifeData.hide.onNext(true)
        }
    }
//endregion

    companion object {
        /** Коды ошибок синхронизации, требующие показа диалога разрешения пересечения событий */
        private val ERROR_SYNC_CODES = arrayOf(
            SyncErrorCode.EVENT_INTERSECTION,
            SyncErrorCode.EVENT_INTERSECTION_WITHOUT_GAPS
        )
    }
}
