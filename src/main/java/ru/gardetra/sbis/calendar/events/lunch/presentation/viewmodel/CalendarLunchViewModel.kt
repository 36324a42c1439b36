/*
 * Runs the card for creating or editing an event that starts as LUNCH type, with an optional
 * weekly repeat chosen through a switch and a set of weekdays. On construction it branches on
 * host.mode. OPEN reads the stored event, and processEventData copies it into the host's date
 * subjects and the form. The two create modes prefill dates or the month picker. Rx subscriptions
 * collected in disposer keep the month picker, the period picker mode, the done icon and the
 * maximum duration in step with the date subjects. On save, a missing event is created; otherwise
 * EventPeriodicUpdateResolver compares the stored event with the form to choose how the update
 * applies, and processSaveResult shows an error informer or closes the card.
 */
package ru.gardetra.sbis.calendar.events.lunch.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticEvent
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticsUtil
import ru.gardetra.sbis.calendar.date.view.DatePickerBaseProperties
import ru.gardetra.sbis.calendar.date.view.FillSelectedDayDrawable
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.eventcards.base.view_model.CardViewModelEventDto
import ru.gardetra.sbis.calendar.eventcards.base.view_model.hasPeriodicEvents
import ru.gardetra.sbis.calendar.eventcards.base.view_model.toPeriodicityLogicPeriodicity
import ru.gardetra.sbis.calendar.eventcards.data.DoneIconState
import ru.gardetra.sbis.calendar.eventcards.data.EventPeriodicUpdateResolver
import ru.gardetra.sbis.calendar.eventcards.data.PeriodicEventUpdateBehavior
import ru.gardetra.sbis.calendar.eventcards.data.PeriodicityLogicItem
import ru.gardetra.sbis.calendar.eventcards.interactor.NewCrudUsecaseWrapper
import ru.gardetra.sbis.calendar.events.lunch.presentation.view.CalendarLunchModeViewLifeData
import ru.gardetra.sbis.calendar.events.notifications.selector.NotificationSelectionViewModel
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.calendar.generated.EventCallbackParameter
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.Periodicity
import ru.gardetra.sbis.calendar.generated.SyncErrorCode
import ru.gardetra.sbis.calendar.review.CalendarReviewEvent
import ru.gardetra.sbis.calendar_decl.calendar.data.ScrollAfterEventCreationEvent
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import ru.gardetra.sbis.common.rx.livedata.dataValue
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.delegatePropertyMT
import ru.gardetra.sbis.wheel_time_picker.DEFAULT_MAX_TIME_OFF_VALUE
import ru.gardetra.sbis.wheel_time_picker.PeriodPickerViewModel
import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode
import timber.log.Timber

/**
 *  ViewModel для модального окна создания/редактирования обедов и ужинов.
 */
@Suppress("MagicNumber", "TooManyFunctions")
internal class CalendarLunchViewModel(
    internal val periodPickerViewModel: PeriodPickerViewModel,
    private val daysOfWeekViewModel: CalendarLunchDaysOfWeekViewModel,
    notificationsViewModel: NotificationSelectionViewModel,
    host: EventCardModel,
    context: Context,
    private val customCalendar: UUID?,
    private val openLunchParams: CalendarOpenEventParams?,
    newCrudUsecaseWrapper: NewCrudUsecaseWrapper,
) : CardViewModelEventDto(
    context = context,
    host = host,
    notificationsViewModel = notificationsViewModel,
    newCrudUsecaseWrapper = newCrudUsecaseWrapper
) {
    /**
     * Starts as LUNCH for new cards; processEventData overwrites it with the type of the opened
     * event.
     */
    override var eventType: EventType = EventType.LUNCH
    val showDaysOfWeekSelector = PublishSubject.create<Unit>()
    /**
     * The trailing callback pushes onEventCardChange, which feeds the combineLatest in init and so
     * recomputes the done icon whenever the lunch mode controls change.
     */
    val lunchModeLifeData = CalendarLunchModeViewLifeData(
        daysOfWeekViewModel.acceptSelection,
        showDaysOfWeekSelector
    ) {
        onEventCardChange.onNext(Unit)
    }
    /**
     * Snapshot written only by processEventData, so it stays null while a new event is being
     * created. processSaveResult sends creation analytics only when it is null, and
     * subscribeTimeChangeForSwitcher reacts only when it is set.
     */
    internal var cachedEvent: EventDto? = null
    /**
     * Set to true by onCreateWithDate and by processEventData.
     */
    internal var startDateInitialized = false

    /**
     * Флаг разрешение показа пикера времени начала события.
     */
    internal var allowShowStartPicker = true

    /**
     * Обсервабл доступности для нажатия клика по кнопке выбора момента начала события.
     */
    val isPickerClickable = BehaviorSubject.createDefault(false)

    /**
     * Изначальное значение RxLiveData конца события. Здесь мы храним состояние даты время конца на момент
     * открытия окна для возможности сравнения с текущим значением.
     */
    internal var initialEnd: LocalDateTime? = null

    /**
     * Reads and writes go straight through to host.selectedDates, so this view model keeps no copy
     * of its own.
     */
    override var selectedDates: Pair<LocalDate?, LocalDate?>? by delegatePropertyMT(host::selectedDates)
    /**
     * New cards are always editable. An existing card is editable only when the model already
     * holds an event and eventCanEdit has supplied a value. onDeleteCardClick reads the first
     * value to choose the delete dialog.
     */
    val calendarModeCanEdit: Observable<Boolean> = Observable.combineLatest(eventModel, eventCanEdit)
    { container, canEdit ->
        when {
            isNew() -> true
            container.value != null && canEdit != null -> canEdit
            else -> false
        }
    }

    /**
     * Holds the calendar whose offset drives updateCalendarOffset. It is filled from the opened
     * event's first calendar or, for new events, from the person's calendar.
     */
    private val calendarFlow = MutableStateFlow<CalendarDto?>(null)

    /**
     * The mode dispatch runs before the subscriptions below. onOpenEvent only launches a
     * coroutine, so processEventData runs later and its emissions reach these subscriptions.
     */
    init {
        when (host.mode) {
            // OPEN mode requires host.eventUUID; a null value throws here during construction.
            EventCardModel.Mode.OPEN -> onOpenEvent(host.eventUUID!!)
            // With no default start from the host, the current moment is used.
            EventCardModel.Mode.WITH_DATE -> onCreateWithDate(host.defaultStartTime ?: LocalDateTime())
            EventCardModel.Mode.FROM_MONTH_OR_YEAR_VIEW -> onCreateFromMonthView(
                host.defaultDateSubject.value ?: LocalDate()
            )
        }

        // On phones a chosen date closes the month picker, while tablets keep it open. In both
        // cases the shown month jumps to the first selected date.
        disposer += monthPickerLifeData.selectedDates.observable.subscribe(
            {
                it?.first?.let { month ->
                    if (!isTablet) {
                        monthPickerLifeData.hide.onNext(true)
                    }
                    monthPickerLifeData.month.onNext(month)
                }
            },
            {}
        )

        // Any period picker mode other than DATE_AND_TIME hides the month picker.
        disposer += periodPickerViewModel.mode.subscribe(
            {
                if (it != PeriodPickerMode.DATE_AND_TIME) {
                    monthPickerLifeData.hide.onNext(true)
                }
            },
            {}
        )

        // combineLatest emits only after both sources have produced a value. After that, each card
        // change or date selection recomputes the done icon. For opened events, changed becomes
        // true exactly when the icon is DONE.
        disposer += Observable.combineLatest(
            onEventCardChange,
            monthPickerLifeData.selectedDates.observable
        ) { _, selectedDates ->
            doneIconChangeState(selectedDates?.first)
        }
            .subscribe( {
                if(!isNew()) {
                    changed.value = it == DoneIconState.DONE
                }
                doneIconState.onNext(it)
                       },
                {})

        // Emissions without a value are dropped. The start moment in epoch milliseconds becomes
        // the period picker's maximum duration. An error ends the stream after the maximum is
        // reset to DEFAULT_MAX_TIME_OFF_VALUE.
        disposer += host.startDateSubject.filter { it.value != null }.map {
            it.value!!.toDate().time
        }.subscribe(
            {
                periodPickerViewModel.setMaxDurationTime(it)
            },
            {
                periodPickerViewModel.setMaxDurationTime(DEFAULT_MAX_TIME_OFF_VALUE)
            }
        )
        subscribeTimeChangeForSwitcher()
        setupCalendarOffsetObservable()
        // Notification controls are enabled exactly when the event is editable.
        disposer += eventCanEdit.subscribe {
            notificationsEnabled.value = it
        }
    }

    /**
     * Uses the first calendar emitted for the person unless customCalendar overrides its uuid.
     * Both host date subjects must hold values, and the create use case must return an event;
     * otherwise this throws, and saveNewLunch catches and logs it.
     */
    private suspend fun createLunch(): EventDto {
        val calendar = getCalendarByPersonUuid().asFlow().first()
        val calendarUuid = customCalendar ?: calendar.uuid
        val event = generateEventSuspend(
            calendarUuid,
            host.startDateSubject.dataValue?.toDate()!!,
            host.endDateSubject.dataValue?.toDate()!!
        )
        fillEventFields(event, null, true)
        return newCrudUsecaseWrapper.createEventUseCase.create(event)!!
    }

    /**
     * Mutates the given event in place, replacing its periodicity and reminders with those built
     * from the current form.
     */
    private fun fillEventFields(event: EventDto, parentWorkId: Long?, isMaterialized: Boolean) {
        event.periodicityInfo = createPeriodicity(parentWorkId, isMaterialized)
        event.reminders = createRemindersListForEventSaving()
    }

    /**
     * Switch on with Monday and Wednesday picked gives a false empty flag and {Mon, Wed}. Switch
     * on with nothing picked gives a true empty flag and an empty set. Switch off gives a false
     * flag and an empty set, whatever weekdays are still selected.
     */
    private fun createPeriodicity(parentWorkId: Long?, isMaterialized: Boolean): Periodicity {
        val switchIsActive = lunchModeLifeData.switchIsChecked.value == true
        val daysOfWeek = lunchModeLifeData.selectedControllerDaysOfWeek
        val hasEmptyDayOfWeek = switchIsActive && daysOfWeek.isEmpty()
        val dayOfWeekToUse = if (!switchIsActive) hashSetOf()
        else daysOfWeek
        val periodicity = Periodicity(
            hasEmptyDayOfWeek,
            dayOfWeekToUse,
            isMaterialized,
            parentWorkId
        )
        // The flag is computed from the periodicity just built, so it matches the days and switch
        // state stored in it.
        periodicity.isPeriodicByFreqSettings = periodicity.hasPeriodicEvents()
        return periodicity
    }

    /**
     * Default end for a new event, e.g. a 12:00 start gives 13:00.
     */
    internal fun defaultDinnerPeriod(start: LocalDateTime): LocalDateTime = start.plusHours(1)

    /**
     * With no loaded event the card creates a lunch. Otherwise two PeriodicityLogicItems are
     * compared: one from the stored event and one from the host's dates, the current switch and
     * weekdays, and the form's reminders. Both use the current description.
     */
    fun onSaveCardClick() {
        exceptionHandlingScope.launch {
            val event = eventModel.value?.value
            if (event == null) {
                saveNewLunch()
                return@launch
            }
            val initialPeriodicEventModel = PeriodicityLogicItem(
                event.type,
                LocalDateTime.fromDateFields(event.timeStart),
                LocalDateTime.fromDateFields(event.timeEnd),
                event.periodicityInfo?.toPeriodicityLogicPeriodicity(),
                description.dataValue ?: "",
                reminders = event.reminders.map { it.toPeriodicityLogicReminder() }
            )
            val updatedPeriodicEventModel = PeriodicityLogicItem(
                event.type,
                host.startDateSubject.dataValue!!,
                host.endDateSubject.dataValue!!,
                createPeriodicity(
                    event.periodicityInfo?.parentWorkId,
                    event.periodicityInfo?.isMaterialized == true
                ).toPeriodicityLogicPeriodicity(),
                description.dataValue ?: "",
                reminders = createRemindersListForEventSaving().map { it.toPeriodicityLogicReminder() }
            )
            val updatedBehavior = EventPeriodicUpdateResolver().resolveUpdateBehavior(
                initialPeriodicEventModel,
                updatedPeriodicEventModel
            )

            when (updatedBehavior) {
                PeriodicEventUpdateBehavior.UPDATE_CURRENT_EVENT_ONLY -> {
                    updateExistingLunch(false)
                }
                PeriodicEventUpdateBehavior.ASK_APPLY_TO_ALL_PERIODIC_EVENTS -> {}
                PeriodicEventUpdateBehavior.FORCE_APPLY_TO_ALL_PERIODIC_EVENTS -> {
                    updateExistingLunch(true)
                }
                PeriodicEventUpdateBehavior.NOTHING_CHANGED -> Unit
            }
        }
    }

    /**
     * Prefills start and end, one hour apart, and shows the month picker. The mode subscription
     * waits for the first period picker mode that is not DATE_AND_TIME and then switches the
     * picker once to ONE_DAY_DURATION.
     */
    private fun onCreateWithDate(defaultStartDate: LocalDateTime) {
        onCreateNewEvent {
            startDateInitialized = true
            monthPickerLifeData.hide.onNext(false)
            host.startDateSubject.dataValue = defaultStartDate
            // Kept so that isNewEndDateChange can tell whether the user moved the end away from
            // this default.
            initialEnd = defaultDinnerPeriod(defaultStartDate)
            host.endDateSubject.dataValue = initialEnd
            periodPickerViewModel.mode
                .asFlow()
                .onStart {
                    allowShowStartPicker = true
                }
                .dropWhile {
                    it == PeriodPickerMode.DATE_AND_TIME
                }
                .take(1)
                .onEach {
                    periodPickerViewModel.mode.onNext(PeriodPickerMode.ONE_DAY_DURATION)
                }
                .launchIn(viewModelScope)
            allowShowStartPicker = false
        }
    }

    /**
     * Opens the month picker at the given date. The source passed to subscribeShowEndPicker skips
     * everything until DATE_AND_TIME appears. For example, ONE_DAY_DURATION, DATE_AND_TIME,
     * DATE_AND_TIME, then another mode fires once at that last mode.
     */
    private fun onCreateFromMonthView(dateToOpen: LocalDate) {
        onCreateNewEvent {
            monthPickerLifeData.month.onNext(dateToOpen)
            monthPickerLifeData.hide.onNext(false)
            disposer += subscribeShowEndPicker(
                periodPickerViewModel.mode.skipWhile { it != PeriodPickerMode.DATE_AND_TIME }
            )
            // Same handling as the init subscription on selectedDates, applied to the selection
            // stream without a time picker.
            disposer += monthPickerLifeData.selectedDatesWithNoTimePickerSubscribe.subscribe(
                {
                    it?.first?.let { month ->
                        if (!isTablet) {
                            monthPickerLifeData.hide.onNext(true)
                        }
                        monthPickerLifeData.month.onNext(month)
                    }
                },
                {}
            )
        }
    }

    /**
     * distinctUntilChanged stops repeated equal events from refilling the form, and null events
     * are ignored. On a read error the failure is logged and the progress bar hidden; the form
     * stays as it was.
     */
    private fun onOpenEvent(eventUUID: UUID) {
        exceptionHandlingScope.launch {
            val flow = getReadLunchFlow(eventUUID)

            flow.map { it.event }
                .distinctUntilChanged()
                .onEach { event ->
                    if (event != null) {
                        processEventData(event)
                    }
                }
                .catch {
                    Timber.w(it)
                    progressBarVisibility.value = false
                }
                .collect()
        }
    }

    override fun onDeleteCardClick() {
        // Nothing happens when no event is loaded yet.
        val event = eventModel.dataValue ?: return
        viewModelScope.launch {
            // A non-editable event always gets the single-event delete dialog. An editable one
            // lets the resolver decide between the single and the periodic dialog from the stored
            // event's periodicity.
            val canEvent = calendarModeCanEdit.blockingFirst()
            val updatedBehavior = if (!canEvent) {
                PeriodicEventUpdateBehavior.UPDATE_CURRENT_EVENT_ONLY
            } else {
                EventPeriodicUpdateResolver().resolveDeleteBehavior(
                    PeriodicityLogicItem(
                        event.type,
                        LocalDateTime.fromDateFields(event.timeStart),
                        LocalDateTime.fromDateFields(event.timeEnd),
                        event.periodicityInfo?.toPeriodicityLogicPeriodicity(),
                        reminders = event.reminders.map { it.toPeriodicityLogicReminder() }
                    )
                )
            }

            when (updatedBehavior) {
                PeriodicEventUpdateBehavior.UPDATE_CURRENT_EVENT_ONLY -> {
                    showDeleteSingleEventDialog.emit(Unit)
                }
                PeriodicEventUpdateBehavior.ASK_APPLY_TO_ALL_PERIODIC_EVENTS -> {
                    showDeletePeriodicEventDialog.emit(Unit)
                }
                PeriodicEventUpdateBehavior.FORCE_APPLY_TO_ALL_PERIODIC_EVENTS -> {}
                PeriodicEventUpdateBehavior.NOTHING_CHANGED -> Unit
            }
        }
    }

    /**
     * If the month picker shows the current month, today is chosen; if it shows another month, its
     * first day is chosen; with no month shown, today is used. For example, on the 15th with the
     * picker on the current month, the 15th is selected; with the picker on a later month, the 1st
     * of that month is selected.
     */
    fun selectCurrentDate() {
        val now = LocalDateTime()
        val currentMonth = monthPickerLifeData.month.value
        val toChange = if (
            currentMonth != null &&
            now.year == currentMonth.year &&
            now.monthOfYear == currentMonth.monthOfYear
        ) {
            now.toLocalDate()
        } else {
            currentMonth?.withDayOfMonth(1) ?: now.toLocalDate()
        }

        // The returned start time is not used. Only a successful reply sets selectedDates to a
        // single-day range, and errors are ignored.
        disposer += host.interactor.calendarEventsCommandWrapper
            .getNewEventStartTime(toChange.toDate())
            .subscribe(
                {
                    selectedDates = toChange to toChange
                },
                {}
            )
    }
    /*
     * При удачном сохранении показывает аналитику и закрывает форму,
     * в случае ошибки проверки формы показывает информер.
     */
    private fun processSaveResult(updatedEvent: EventDto) {
        // A BAD_TIME_INTERVAL sync error keeps the card open and only shows the informer.
        if (updatedEvent.syncErrorCode == SyncErrorCode.BAD_TIME_INTERVAL) {
            onErrorInformerShow.onNext(ru.gardetra.sbis.calendar.design.R.string.calendar_design_wrong_date_interval)
        } else {
            // A null cachedEvent means this save created the event, so only creations send
            // analytics and the review event.
            if (cachedEvent == null) {
                CalendarAnalyticsUtil.sendAnalytics(
                    CalendarAnalyticEvent.CustomizedEvent(
                        context = host.analyticsContextKey ?: "",
                        action = "Создание обеда"
                    )
                )
                host.interactor.reviewFeature?.onEvent(CalendarReviewEvent.EVENT_CREATED, 300L)
            }
            // The rxBus post carries the saved start time so the calendar can scroll to it. The
            // card is then closed with true, while deletion closes it with false.
            host.rxBus.post(ScrollAfterEventCreationEvent(updatedEvent.timeStart))
            onCloseCard.onNext(true)
        }
    }

    /**
     * Failures are only logged, and the card stays open.
     */
    private fun saveNewLunch() {
        exceptionHandlingScope.launch {
            try {
                val createdEvent = createLunch()
                processSaveResult(createdEvent)
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
    }

    @Suppress("ComplexMethod", "MagicNumber")
    override fun processEventData(event: EventDto) {
        // The profile is taken from the event, and person data is loaded only when the host has
        // none yet.
        if (host.profileUUID == null) {
            host.profileUUID = event.personUuid
            loadPersonData(event.personUuid)
        }
        description.dataValue = event.eventDescription ?: ""
        eventCanEdit.onNext(event.isEditable())
        notificationsViewLifeData.updateByEvent(event)
        if (isTablet) {
            monthPickerLifeData.hide.onNext(false)
        }

        // The start is written before the end, and initialEnd is recorded from the same value that
        // is pushed to endDateSubject.
        allowShowStartPicker = false
        eventModel.dataValue = event
        eventType = event.type
        startDateInitialized = true
        host.startDateSubject.dataValue = LocalDateTime.fromDateFields(event.timeStart)
        initialEnd = LocalDateTime.fromDateFields(event.timeEnd)
        host.endDateSubject.dataValue = initialEnd
        host.defaultDateSubject.onNext(LocalDate.fromDateFields(event.timeStart))
        progressBarVisibility.value = false

        val isMaterialized = event.periodicityInfo?.isMaterialized
        // The picker is clickable unless the periodicity explicitly says the event is not
        // materialized: true or missing gives clickable, false does not.
        isPickerClickable.onNext(isMaterialized != null && isMaterialized || isMaterialized == null)

        // The switch mirrors whether the event repeats, and the weekday selector gets the stored
        // days, or none.
        lunchModeLifeData.switchIsChecked.onNext(event.hasPeriodicEvents())
        daysOfWeekViewModel.setSelectedDaysOfWeek(
            event.periodicityInfo?.daysOfWeek?.toMutableList() ?: mutableListOf()
        )

        event.calendarList.firstOrNull()?.let {
            calendarFlow.value = it
        }

        // Assigned last, after the dates and switch are set. subscribeTimeChangeForSwitcher
        // therefore ignores the date emissions of the first load. The snapshot shares the event's
        // calendarList and periodicityInfo objects.
        cachedEvent = EventDto(
            uuid = event.uuid,
            personUuid = event.personUuid,
            calendarUuid = event.calendarUuid,
            timeStart = event.timeStart,
            timeEnd = event.timeEnd
        ).apply {
            calendarList = event.calendarList
            periodicityInfo = event.periodicityInfo
        }
    }

    /**
     * Each non-null calendar updates the offset for as long as viewModelScope lives.
     */
    private fun setupCalendarOffsetObservable() {
        calendarFlow
            .filterNotNull()
            .onEach { updateCalendarOffset(it) }
            .launchIn(viewModelScope)
    }

    private fun updateExistingLunch(editAll: Boolean) {
        exceptionHandlingScope.launch {
            try {
                // Requires a loaded event. It is the same instance held in eventModel, and
                // updateLunch mutates it.
                val oldEvent = eventModel.dataValue!!
                val updatedEvent = updateLunch(oldEvent, editAll)
                processSaveResult(updatedEvent)
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
    }

    /**
     * A missing end is replaced by the start. A null periodicity, or one with a null materialized
     * flag, counts as materialized. For example, a periodicity with isMaterialized = false stays
     * false and anything else becomes true.
     */
    private suspend fun updateLunch(oldEvent: EventDto, editAll: Boolean): EventDto {
        val startDate = host.startDateSubject.dataValue!!.toDate()
        val endDate = host.endDateSubject.dataValue?.toDate()
        oldEvent.run {
            timeStart = startDate
            timeEnd = endDate ?: timeStart
        }

        val periodicityInfo = eventModel.dataValue?.periodicityInfo
        val parentWorkId = periodicityInfo?.parentWorkId
        val isMaterialized = periodicityInfo?.isMaterialized != false

        fillEventFields(oldEvent, parentWorkId, isMaterialized)

        // editAll is passed through, so the use case decides whether the change reaches the whole
        // series.
        return newCrudUsecaseWrapper.updateEventUseCase.update(oldEvent, editAll)
    }

    /**
     * Does nothing without a loaded event. On success the card closes with false; failures are
     * only logged.
     */
    override fun deletePeriodicEvent(deleteAll: Boolean) {
        val eventUuid = eventModel.dataValue?.uuid ?: return
        exceptionHandlingScope.launch {
            try {
                newCrudUsecaseWrapper.deleteEventUseCase.delete(eventUuid, deleteAll)
                onCloseCard.onNext(false)
            } catch (exception: Exception) {
                Timber.w(exception)
            }
        }
    }

    /**
     * Once an event is loaded and the repeat switch is on, any change of the start/end pair turns
     * the switch off. The filter is checked when each pair arrives.
     */
    private fun subscribeTimeChangeForSwitcher() {
        disposer += Observable.combineLatest(host.startDateSubject, host.endDateSubject) { a, b -> a to b }
            .distinctUntilChanged { first, second -> first == second }
            .filter { cachedEvent != null && lunchModeLifeData.switchIsChecked.value == true }
            .subscribe {
                lunchModeLifeData.switchIsChecked.onNext(false)
        }
    }

    /**
     * Waits for the first mode that is not DATE_AND_TIME, takes only that one, and after the delay
     * switches to ONE_DAY_DURATION on the main thread.
     */
    private fun subscribeShowEndPicker(source: Observable<PeriodPickerMode>): Disposable =
        source
            .skipWhile { it == PeriodPickerMode.DATE_AND_TIME }
            .take(1)
            .delay(PERIOD_PICKER_SHOW_DELAY_MILLIS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    periodPickerViewModel.mode.onNext(PeriodPickerMode.ONE_DAY_DURATION)
                },
                {}
            )

    /**
     * Besides the base checks and the notifications, a new card counts as changed only when the
     * repeat switch is on. An opened card counts as changed when the switch differs from the
     * stored periodicity. Otherwise the stored weekdays are compared with the selector's.
     */
    override fun isChanged(): Boolean {
        val daysOfWeek = eventModel.dataValue?.periodicityInfo?.daysOfWeek ?: hashSetOf()
        val controllerDaysOfWeek = lunchModeLifeData.selectedControllerDaysOfWeek
        val isWasChecked = eventModel.dataValue?.hasPeriodicEvents() ?: false
        val isChecked = lunchModeLifeData.switchIsChecked.value == true
        return super.isChanged() || notificationsViewLifeData.notificationsListNotChanged().not() ||
                if (isNew()) {
                    isChecked
                } else if(isChecked != isWasChecked) {
                    true
                } else {
                    daysOfWeek != controllerDaysOfWeek
                }
    }

    /**
     * The selected day is filled using the secondaryActiveSameBackgroundColor theme attribute.
     */
    override fun getDatePickerBaseProperties(context: Context): DatePickerBaseProperties =
        DatePickerBaseProperties(
            1,
            FillSelectedDayDrawable(
                context,
                SbisColor.Attr(ru.gardetra.sbis.design.R.attr.secondaryActiveSameBackgroundColor)
            )
        )

    /**
     * Opens the picker and editing for the new event, and starts loading the person's calendar so
     * notification times use its offset.
     */
    override fun onCreateNewEvent(createAction: () -> Unit) {
        isPickerClickable.onNext(true)
        eventCanEdit.onNext(true)
        getCalendarForNotificationsTime()
        super.onCreateNewEvent(createAction)
    }

    /**
     * Compares against the end recorded at creation or opening, so a card whose end was never set
     * also compares against null.
     */
    override fun isNewEndDateChange(): Boolean = host.endDateSubject.dataValue != initialEnd

    /**
     * For an opened event: with no date or not editable, no icon is shown; with changes, DONE;
     * with no changes, DELETE. For create modes the icon is DONE as soon as a date is selected.
     * For example, an unchanged editable opened event shows DELETE.
     */
    private fun doneIconChangeState(
        startDate: LocalDate?
    ): DoneIconState =
        if (host.mode == EventCardModel.Mode.OPEN) {
            when {
                startDate == null -> DoneIconState.NONE
                eventCanEdit.value == false -> DoneIconState.NONE
                isChanged() -> DoneIconState.DONE
                else -> DoneIconState.DELETE
            }
        } else {
            if (startDate == null) {
                DoneIconState.NONE
            } else {
                DoneIconState.DONE
            }
        }

    /**
     * A planned id is read with its date, a work id together with the event uuid, and any other
     * params fall back to the local uuid.
     */
    private fun getReadLunchFlow(eventUUID: UUID): Flow<EventCallbackParameter> {
        return when (val openCardParams = openLunchParams) {
            is CalendarOpenEventParams.EventWithPlannedId -> {
                newCrudUsecaseWrapper.readEventUseCase.readPlanned(
                    openCardParams.plannedEventId,
                    openCardParams.date.toDate()
                )
            }
            is CalendarOpenEventParams.EventWithWorkId -> {
                newCrudUsecaseWrapper.readEventUseCase.readMaterialized(
                    eventUUID,
                    openCardParams.workId
                )
            }
            else -> newCrudUsecaseWrapper.readEventUseCase.readByLocalUuid(eventUUID)
        }
    }

    /**
     * Errors are ignored, leaving calendarFlow unchanged.
     */
    private fun getCalendarForNotificationsTime () {
        disposer += getCalendarByPersonUuid()
            .subscribe({ calendar ->
                calendarFlow.value = calendar
            }, {})
    }

    companion object {
        /**
         * Delay before subscribeShowEndPicker switches the period picker to ONE_DAY_DURATION.
         */
        private const val PERIOD_PICKER_SHOW_DELAY_MILLIS = 150L
    }
}
