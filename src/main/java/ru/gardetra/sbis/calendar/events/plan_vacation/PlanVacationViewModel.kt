/*
 * Drives the card for a planned annual vacation. It previews the remaining vacation days for the
 * chosen period and saves, deletes or reverts the vacation, or turns it into an actual one. Input
 * such as clicks, date-picker changes, description edits, position-chain selection and async
 * results becomes a PlanVacationViewEvent sent to consumer. The consumer pairs each event with the
 * current PlanVacationViewState, and processViewStateEvent picks the side effect for that pair.
 * Editing runs inside a transaction on vacationCommandWrapper: it starts on ClickChange, is rolled
 * back on revert or close and is committed after a save. Several paths end by opening a document
 * for signing and setting closeAfterResume.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation

import android.content.Context
import android.content.res.Resources
import android.text.Spannable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.BehaviorSubject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.calendar.arch.viewstate.ViewStateObservableConsumer
import ru.gardetra.sbis.calendar.date.view.BorderSelectedDayDrawable
import ru.gardetra.sbis.calendar.date.view.DatePickerBaseProperties
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.eventcards.base.view_model.CalendarEventDelegateOptions
import ru.gardetra.sbis.calendar.eventcards.base.view_model.CalendarEventDelegateOptionsImpl
import ru.gardetra.sbis.calendar.eventcards.base.view_model.CardViewModelEventDto
import ru.gardetra.sbis.calendar.eventcards.base.view_model.unwantedPeriod
import ru.gardetra.sbis.calendar.eventcards.data.DoneIconState
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModel
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_info_dialog.VacationInfo
import ru.gardetra.sbis.calendar.generated.CallingScreen
import ru.gardetra.sbis.calendar.generated.CreateScheduleCompleteCallback
import ru.gardetra.sbis.calendar.generated.CreateScheduleCompleteEvent
import ru.gardetra.sbis.calendar.generated.CreateScheduleResult
import ru.gardetra.sbis.calendar.generated.EventAction
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.InputOption
import ru.gardetra.sbis.calendar.generated.InputOptionType
import ru.gardetra.sbis.calendar.generated.SyncErrorCode
import ru.gardetra.sbis.calendar.generated.VacationInfoDto
import ru.gardetra.sbis.calendar.generated.VacationPeriodsDto
import ru.gardetra.sbis.calendar.generated.VacationPreviewResult
import ru.gardetra.sbis.calendar.generated.VacationType
import ru.gardetra.sbis.calendar.usecase.vacation.CannotCreateVacationSchedule
import ru.gardetra.sbis.calendar.usecase.vacation.CreateFactVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateScheduleAndStartVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.PreviewVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.VacationActionComplete
import ru.gardetra.sbis.calendar.usecase.vacation.VacationActionCompleteUseCase
import ru.gardetra.sbis.calendar.util.extensions.CalendarOpenEventParams
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.common.rx.livedata.dataValue
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.utils.LocaleUtils
import ru.gardetra.sbis.feature_ctrl.SbisFeatureService
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption
import ru.gardetra.sbis.platform.generated.Subscription
import timber.log.Timber

/**
 * Option handling is delegated to CalendarEventDelegateOptionsImpl, which is built with
 * FACT_VACATION, while the card's own eventType starts as PLAN_VACATION and is replaced by the
 * loaded event's type. Most observables are assigned in init, so they exist only once construction
 * ends.
 */
internal class PlanVacationViewModel(
        context: Context,
        model: EventCardModel,
        /** Ucs взятия очередного отпуска. */
        private val createFactVacationUseCase: CreateFactVacationUseCase,
        /** Ucs проверки. */
        private val previewVacationUseCase: PreviewVacationUseCase,
        /** Вьюмодель выбора служебного положения. */
        private val employeePositionSelectionViewModel: EmployeePositionSelectionViewModel,
        vacationActionCompleteUseCase: VacationActionCompleteUseCase,
        /** Ucs создания графика и взятия планового отпуска. */
        private val createScheduleAndStartVacationUseCase: CreateScheduleAndStartVacationUseCase,
        /** Ucs создания изменения графика отпусков. */
        private val createVSChangeUseCase: CreateVSChangeUseCase,
        service: SbisFeatureService,
) : CardViewModelEventDto(context, model),
    CalendarEventDelegateOptions<InputOption, HashMap<InputOptionType, ArrayList<InputOption>>, Pair<String, Boolean>>
    by CalendarEventDelegateOptionsImpl(model, EventType.FACT_VACATION) {

    /** Флаг завершения создания плановго отпуска и графика с учетом подписи. */
    internal var closeAfterResume = false

    /**
     * Событие завершения создания графика
     */
    private var completeEvent: CreateScheduleCompleteEvent? = null

    /**
     * Флаг запущенного создания факт. отпуска
     */
    private var createInProgress = false

    /** Доступность изменения графика отпусков. */
    internal var isScheduleVacationAvailable = false

    /** Подписка на колбэк обновления уведомлений. */
    private var refreshNotificationCallbackSubscription: Subscription? = null

    /**
     * Подписка на завершение создания графика.
     */
    private var subscription: Subscription? = null

    /**
     * Subscription
     */
    private var createVacation: SerialDisposable = SerialDisposable()

    /**
     * Тип события
     */
    private var eventType: EventType = EventType.PLAN_VACATION

    /**
     * Список действий с планируемым отпуском
     */
    internal var bottomSheetAction: ArrayList<BottomSheetOption> = arrayListOf(
        BottomSheetOption.createSimpleOption(model.resourceProvider.getString(R.string.calendar_design_change), MENU_CHANGE),
        BottomSheetOption.createSimpleOption(model.resourceProvider.getString(R.string.calendar_design_delete), MENU_DELETE)
    )

    /**
     * Команда на отображение id выбранной цепочки
     */
    internal val showChainId = MutableLiveData<Unit>()

    /**
     * Внутреннее состояние иконки отмены изменений
     */
    private val revertIconInnerState: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Признак изменения описания
     */
    private val isDescChanged: Observable<Boolean> = description.map {
        (it.value ?: "") != (eventModel.dataValue?.eventDescription ?: "")
    }

    /**
     * True only in the Change and Changed states; the save-icon pipeline in init pushes it on
     * every state change.
     */
    internal val calendarEnabled: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Has no initial value, so takeButtonVisible emits nothing until processEventData reports
     * whether the loaded event allows MAKE_FACT.
     */
    private val canTakeVacation: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Holds the period of the loaded event. It is refreshed in init whenever data is present and
     * the state is Change or View. Revert restores the picker from it and change detection
     * compares against it; for a new card both halves stay null.
     */
    private var initialDates: Pair<LocalDate?, LocalDate?> = Pair(null, null)

    /**
     * Starts as the NIL UUID and is replaced by the loaded event's calendar UUID in
     * processEventData.
     */
    private var calendarUuid: UUID = UUIDUtils.NIL_UUID

    private val resources: Resources = context.resources

    /** Приемник действий при взаимодействии с 'Отпуск план'. */
    internal val consumer: ViewStateObservableConsumer<PlanVacationViewState, PlanVacationViewEvent> =
        PlanVacationConsumer()

    /**
     * Invoked once here. deleteVacation and commitChanges both wait on this same stream for the
     * next completed vacation action.
     */
    private val vacationActionComplete: Observable<VacationActionComplete> = vacationActionCompleteUseCase()

    /** Метки возможности взятия отпуска
     */
    internal val takeButtonVisible: Observable<Boolean>

    /**
     * Built in init from the inner revert flag, the date, description and chain changes.
     */
    internal val revertIconState: Observable<Boolean>

    /**
     * Длительность отпуска
     */
    private val vacationDuration: Observable<Long>

    /**
     * Количество дней в выбранном периоде и длительность отпуска
     */
    internal val vacationDurationWithPeriod: Observable<Pair<Long, Long>>

    /**
     * Строки выбранного периода
     */
    internal val dateSelectionStringObservable: Observable<Pair<Spannable, Spannable>>

    /**
     * Built in init; emits only when the combined period data differs from the previous emission.
     */
    internal val vacationPeriod: Observable<PlanVacationPeriod>

    /**
     * Предупреждение по остатку дней отпуска
     */
    internal val vacationPeriodWarning: Observable<String>

    /**
     * Emits only non-empty error messages from the preview result.
     */
    internal val vacationPeriodError: Observable<String>

    /**
     * Order matters here: the consumer subscription and the derived observables must exist before
     * onOpenEvent or loaded data start pushing events through them.
     */
    init {
        model.interactor.setFilterCallingScreen(CallingScreen.VACATION_CARD)
        // Runs initPlanVacation with the feature service in viewModelScope, so construction does
        // not wait for it.
        viewModelScope.launch {
            initPlanVacation(service, this@PlanVacationViewModel)
        }
        // Every state-event pair that differs from the previous one goes to processViewStateEvent.
        // Exceptions thrown by a handler are caught and logged here, so one failing branch does
        // not end the subscription and block later events.
        disposer += consumer.observableStateEvent()
            .distinctUntilChanged { (state, event), (state2, event2) -> state == state2 && event == event2 }
            .subscribe({
                try {
                    processViewStateEvent(it)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }, { Timber.e(it) })

        // The take button shows only when the loaded event allows MAKE_FACT and the card is in any
        // state other than View.
        takeButtonVisible = Observable.combineLatest(
            canTakeVacation,
            consumer.observableState()
        ) { canTake, state -> canTake && state !is PlanVacationViewState.View }

        // An existing event is opened by its id; its data later arrives in processEventData. A new
        // card only loads the person's positions, dated by the event start if known or by the
        // current time.
        val eventUUID = model.eventUUID
        if (eventUUID != null) {
            onOpenEvent(eventUUID)
        } else {
            employeePositionSelectionViewModel.loadEmployeePositions(
                model.personUUID,
                eventModel.value?.value?.timeStart ?: Date()
            )
        }
        // Keeps the month picker visible.
        monthPickerLifeData.hide.onNext(false)

        // Each chain selection is sent as ChainIdChanged with a flag telling whether it differs
        // from the loaded event's chainId.
        disposer += employeePositionSelectionViewModel.selectedEmployeePositionChainId.subscribe {
            consumer.doEvent(
                PlanVacationViewEvent.ChainIdChanged(it.value != eventModel.dataValue?.chainId, it.value)
            )
        }

        //Проверка на цепочку
        val isChainIdChanged = employeePositionSelectionViewModel.selectedEmployeePositionChainId
            .map { it.value != eventModel.dataValue?.chainId }

        //Проверка на измененное время
        val isTime = monthPickerLifeData.selectedDates.observable.map {
            // A single-day selection has a null end, so its start also serves as the end. Example:
            // initial period 1–14, selection (1, null): 1 is compared with 14, so the time counts
            // as changed.
            it.first != initialDates.first || (it.second ?: it.first) != (initialDates.second)
        }

        // Because && binds before ||, the inner revert flag gates only the time change; a
        // description or chain change alone turns the revert icon on.
        revertIconState = Observable.combineLatest(
            revertIconInnerState,
            isTime,
            isDescChanged,
            isChainIdChanged
        ) { revertIcon, isTimeChanged, isDescChanged, isChainIdChanged ->
            revertIcon && isTimeChanged || isDescChanged || isChainIdChanged
        }

        //Доступность иконки сохранить по состоянию вьевью
        disposer += Observable.combineLatest(
            consumer.observableStateEvent()
                .distinctUntilChanged { (state, event), (state2, event2) -> state == state2 && event == event2 },
            isDescChanged,
            isChainIdChanged
        ) { stateEvent, isDescriptionChanged, isChainChanged ->
            Triple(stateEvent.first, isDescriptionChanged, isChainChanged)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { (state, isDescriptionChanged, isChainChanged) ->
                val doneEnabled = state is PlanVacationViewState.View ||
                    state is PlanVacationViewState.Deleted ||
                    state is PlanVacationViewState.DialogApproveDelete ||
                    state is PlanVacationViewState.DialogDelete ||
                    state is PlanVacationViewState.Saving ||
                    state is PlanVacationViewState.DialogPastSave ||
                    state is PlanVacationViewState.Revert ||
                    state is PlanVacationViewState.Change ||
                    state is PlanVacationViewState.Finish ||
                    (state is PlanVacationViewState.Changed &&
                        validatePeriodStatePeriodCurrent(state.period, initialDates) && !isDescriptionChanged && !isChainChanged)
                // The states listed above, and Changed whose period equals initialDates with no
                // description or chain change, emit NONE. Every other state emits DONE, e.g.
                // Changed with a new period or states not listed such as DialogSave.
                doneIconState.onNext(
                    if (doneEnabled) {
                        DoneIconState.NONE
                    } else {
                        DoneIconState.DONE
                    }
                )
                // Only Changed enables the inner revert flag that revertIconState combines with
                // the change checks.
                revertIconInnerState.onNext(
                    state is PlanVacationViewState.Changed
                )
                // The picker is editable only while the card is being changed.
                calendarEnabled.onNext(
                    state is PlanVacationViewState.Changed ||
                        state is PlanVacationViewState.Change
                )
                // The option menu icon shows only in View, and only when that state says options
                // exist.
                optionIconState.onNext(
                    state is PlanVacationViewState.View && state.optionIconVisibility
                )
            }
            .subscribe()

        //Изменение выбранного периода
        val dateChanged = model.dateChangeObservable.debounce(50, TimeUnit.MILLISECONDS)
            .filter {
                // The 50 ms debounce collapses bursts of picker updates into the last one, and a
                // pair with both dates null is dropped. distinctUntilChanged then lets a period
                // through only when passPeriod reports a difference from the previous one. share()
                // lets the subscribers below use one debounced stream.
                it.first != null || it.second != null
            }
            .distinctUntilChanged { o1, o2 ->
                !o1.passPeriod(o2)
            }
            .share()

        // Every distinct period becomes a PeriodChanged event for the state machine.
        disposer += dateChanged.subscribe {
            consumer.doEvent(PlanVacationViewEvent.PeriodChanged(it))
        }

        //Результат UC в отдельных полях и состояние
        val holidaysOnVacationWithDates = dateChanged
            .concatMap { dates ->
                getVacationDuration(dates)
                    .map { duration -> Triple(duration, dates.first, dates.second) }
            }

        // concatMap above keeps duration requests in period order. Each result runs a preview for
        // its period whatever the state is, with no chain id.
        disposer += holidaysOnVacationWithDates
            .subscribe { (_, dateStart, dateEnd) ->
                review(dateStart to dateEnd, null)
            }

        // Only the server-side duration, dropping the dates.
        vacationDuration = holidaysOnVacationWithDates.map { it.first }

        // Pairs the calendar length of the period with the duration from the server. Example: 1–14
        // gives 14 calendar days, paired with whatever duration the request returned.
        vacationDurationWithPeriod = holidaysOnVacationWithDates.map {
            val (duration, dateStart, dateEnd) = it
            // With no dates at all both numbers are zero.
            if (dateStart == null && dateEnd == null) {
                0L to 0L
            } else {
                getDurationDate(dateStart, dateEnd).toLong() to duration
            }
        }

        // Размер текста периода в зависимости от масштаба шрифта
        fun intervalSize(): Int {
            val displayMetrics = model.resourceProvider.displayMetrics
            // Compares 18 sp with 21 dp. Density 2 at font scale 1.0 gives 36 < 42, so the title2
            // size is used. At font scale 1.3, 46.8 ≥ 42, so the fixed 21 size is used instead.
            // The switch happens above a font scale of about 1.17.
            return if (displayMetrics.scaledDensity * 18 < displayMetrics.density * 21) {
                DesignR.dimen.size_title2_scaleOn
            } else {
                R.dimen.calendar_design_size_21
            }
        }

        // replay(1).autoConnect keeps the latest period strings for views that subscribe later;
        // the upstream connects on the first subscriber and stays connected.
        dateSelectionStringObservable = holidaysOnVacationWithDates
            .mapPeriod(
                context,
                R.dimen.calendar_design_standard_padding,
                DesignR.color.palette_color_gray4
            ) { intervalSize() }.replay(1).autoConnect()

        // Waits for the first state that is not Deleted, then follows every period change.
        // switchMap drops an unfinished preview when a newer period arrives. cache() shares the
        // results and replays them all to later subscribers.
        val vacationResult = consumer.observableState()
            .filter { it !is PlanVacationViewState.Deleted }
            .take(1).switchMap { dateChanged }.switchMap { dates ->
                val selectedChainId = employeePositionSelectionViewModel.selectedEmployeePositionChainId.dataValue
                // A selected chain id of -1L sends no chain at all. Otherwise the selected id is
                // used, falling back to the loaded event's chainId when nothing is selected.
                val chainId = if (selectedChainId != -1L) {
                    employeePositionSelectionViewModel.selectedEmployeePositionChainId.dataValue
                        ?: eventModel.dataValue?.chainId
                } else {
                    null
                }

                // The end date falls back to the start for a one-day selection, and results that
                // are not present are dropped.
                previewVacationUseCase(
                    dates.first!!.toDate(),
                    (dates.second ?: dates.first!!).toDate(),
                    VacationType.ANNUAL,
                    false,
                    chainId
                ).filter { it.isPresent }
            }
            .cache()

        // Cached so each subscriber of vacationPeriod reuses one computation per date change.
        val unwantedPeriodObservable = unwantedPeriod(model.dateChangeObservable, context).cache()

        // The empty default message means a missing remaining-days count still yields empty text.
        // The error prefers the result's own message over the one attached to the start-date
        // periods.
        val selectedDate = vacationResult.map {
            val remainingDays = vacationDaysRemaining(context, it.remainingDays, "")

            Triple(
                Pair(it.periodsOnDateStart, it.periodsOnYearEnd),
                remainingDays.first,
                it.errorMessage ?: it.periodsOnDateStart?.errorMessage
            )
        }

        //Данные периодов из загруженного события
        val editVacationInfo = eventModel
            .filter {
                // Only loaded events feed the period data; a new card relies on previews alone.
                it.value != null
            }
            .map {
                // Requires the loaded event to carry vacationPeriodsOnDate, because its remaining
                // days are read with !!.
                val remainingDays = vacationDaysRemaining(
                    context,
                    it.value!!.vacationPeriodsOnDate!!.remainingDays,
                    null
                )
                // No error is reported for loaded data, only the start and year-end periods and
                // the remaining-days text.
                Triple(
                    Pair(it.value!!.vacationPeriodsOnDate, it.value!!.vacationPeriodsOnYearEnd),
                    remainingDays.first,
                    null
                )
            }

        //Мы ничего не грузим и в конце получаем значение
        vacationPeriod = Observable.combineLatest(
            selectedDate
                .mergeWith(editVacationInfo),
            unwantedPeriodObservable
        ) { (periodsResponse, daysRemaining, error), daysExceed ->
            val (periodsAtStart, periodsAtEnd) = periodsResponse
            // Preview results and loaded data are merged, so whichever arrived last is combined
            // with the unwanted-period text. The error flag is set when either the preview error
            // or that text is non-blank.
            PlanVacationPeriod(
                periodsAtStart?.let { toVacationInfo(it) },
                periodsAtEnd?.let {
                    // The year-end block gets its own caption; the start-date block has none.
                    toVacationInfo(
                        it,
                        resources.getString(R.string.calendar_design_event_card_vacation_info_at_end)
                    )
                },
                daysRemaining,
                (error != null && error.isNotBlank()) || daysExceed.isNotBlank(),
                error ?: "",
                daysExceed,
                0,
                periodsAtStart?.date
            )
        }.distinctUntilChanged()

        // With a null default, a missing count never warns. Only a negative count is passed
        // through, e.g. -3 yields the taken-in-advance text for 3 days.
        vacationPeriodWarning = vacationResult
            .map { vacationDaysRemaining(context, it.remainingDays, null) }
            .filter { it.second }
            .map { it.first }

        // Empty messages are dropped, so this emits only real preview errors.
        vacationPeriodError = vacationResult
            .map { it.errorMessage ?: "" }
            .filter { it.isNotEmpty() }

        //изменение описания
        disposer += description.subscribe {
            // Description edits count as DescChanged only after an event has loaded.
            if (eventModel.dataValue != null) {
                consumer.doEvent(PlanVacationViewEvent.DescChanged)
            }
        }

        //доступность видимости текста
        disposer += Observable.combineLatest(eventModel, consumer.observableState()) { data, state ->
            when (state) {
                is PlanVacationViewState.View -> descVisible.postValue(
                    data.value?.eventDescription?.isNotEmpty() ?: false
                )
                is PlanVacationViewState.Change -> descVisible.postValue(true)
                else -> Unit
            }
        }
            .subscribe({}, {})

        //доступность редактирования текста контрола
        disposer += Observable.combineLatest(eventModel, consumer.observableState()) { eventDto, state ->
            if (eventDto.value != null && (state is PlanVacationViewState.Change || state is PlanVacationViewState.View)) {
                // Any emission with loaded data in Change or View resets initialDates and pushes
                // the event's start and end into the picker subjects, so the baseline tracks the
                // latest loaded event.
                initialDates =
                    LocalDate(eventDto.value!!.timeStart) to LocalDate(eventDto.value!!.timeEnd)
                model.startDateSubject.dataValue = LocalDateTime(eventDto.value!!.timeStart)
                model.endDateSubject.dataValue = LocalDateTime(eventDto.value!!.timeEnd)
            }
            // Text is editable in both editing states, whether or not anything has changed yet.
            isEditable.postValue(state is PlanVacationViewState.Change || state is PlanVacationViewState.Changed)
        }
            .subscribe({}, {})

        // Must run after the callback field is in use; see subscribeCallbackSchedule.
        subscribeCallbackSchedule()

        // Completions of schedule-change creation are collected on the main dispatcher. Errors go
        // to planVacationCatch and values to planVacationCollector, both built for this view
        // model.
        viewModelScope.launch {
            createVSChangeUseCase.createPVSChangeCompleted()
                .flowOn(Dispatchers.Main)
                .catch(planVacationCatch(this@PlanVacationViewModel))
                .collect(
                    planVacationCollector(this@PlanVacationViewModel, this)
                )
        }
    }

    /**
     * Колбэк завершения создания графика.
     */
    private val scheduleCompleteCallback = object : CreateScheduleCompleteCallback() {
        // Only a result that needs a signature opens its document, with an empty type; any other
        // result is ignored.
        override fun onEvent(result: CreateScheduleResult) {
            if (result.syncErrorCode == SyncErrorCode.NEED_SIGN) {
                openDocId(result.docId, "")
            }
        }
    }

    /**
     * Formats dates as two-digit day, two-digit month and four-digit year, joined by dots, for
     * dialog texts.
     */
    private val dotFormat = SimpleDateFormat("dd.MM.yyyy", LocaleUtils.getDefaultLocale)

    /**
     * Closing the card rolls back any open edit transaction; the caller subscribes to the returned
     * Completable.
     */
    override fun acceptCloseCard() = doRollback()

    /**
     * Обработка загруженных данных события
     */
    override fun processEventData(data: EventDto) {
        super.processEventData(data)
        eventModel.dataValue = data
        setEventType(data.type)
        description.onNext(RxContainer(data.eventDescription))
        calendarUuid = data.calendarUuid
        canTakeVacation.onNext(data.actions.contains(EventAction.MAKE_FACT))
        // Replaces the default options: EDIT adds Change and REMOVE adds Delete. With neither
        // action the list stays empty, and ReadVacation receives false.
        bottomSheetAction = arrayListOf()
        if (data.actions.contains(EventAction.EDIT)) {
            bottomSheetAction.add(
                BottomSheetOption.createSimpleOption(
                    host.resourceProvider.getString(R.string.calendar_design_change),
                    MENU_CHANGE
                )
            )
        }
        if (data.actions.contains(EventAction.REMOVE)) {
            bottomSheetAction.add(
                BottomSheetOption.createSimpleOption(
                    host.resourceProvider.getString(R.string.calendar_design_delete),
                    MENU_DELETE
                )
            )
        }
        // Hidden until the View state turns it back on through the pipeline in init.
        optionIconState.onNext(false)
        consumer.doEvent(PlanVacationViewEvent.ReadVacation(bottomSheetAction.isNotEmpty()))
        employeePositionSelectionViewModel.loadEmployeePositions(host.personUUID, data.timeStart)
        data.chainId?.let { employeePositionSelectionViewModel.setSelectedChainId(it) }

        // Opening straight into change mode starts the edit transaction as if Change had been
        // clicked.
        if (host.params == CalendarOpenEventParams.ChangeVacation) {
            consumer.doEvent(PlanVacationViewEvent.ClickChange)
        }
        // Opening with the take parameter starts the actual vacation at once and shows a dialog on
        // success.
        if (host.params == CalendarOpenEventParams.TakeVacation) {
            takeFactVacation(true)
        }
    }

    /**
     * Every state except View, Finish and Change counts as unsaved, e.g. Changed or any dialog
     * state.
     */
    override fun isChanged(): Boolean {
        val state = consumer.state
        return state !is PlanVacationViewState.View &&
            state !is PlanVacationViewState.Finish &&
            state !is PlanVacationViewState.Change
    }

    override fun getEventType(): EventType = eventType

    override fun setEventType(eventType: EventType) {
        this.eventType = eventType
    }

    /**
     * Selected days are drawn with a border drawable using the actual-vacation mark colour and the
     * crossed-vacation day colour.
     */
    override fun getDatePickerBaseProperties(context: Context): DatePickerBaseProperties {
        return DatePickerBaseProperties(
                2, BorderSelectedDayDrawable(
                context,
                host.resourceProvider.getColor(R.color.calendar_design_fact_vacation_mark),
                host.resourceProvider.getColor(DesignR.color.calendar_month_day_color_crossed_vacation)
                )
        )
    }

    /**
     * Команда на выполнение действия с отпуском
     * @param action -> действие
     */
    internal fun onOptionClick(action: Int) {
        // Unknown action codes are ignored.
        when (action) {
            MENU_CHANGE -> consumer.doEvent(PlanVacationViewEvent.ClickChange)
            MENU_DELETE -> consumer.doEvent(PlanVacationViewEvent.ClickDelete)
        }
    }

    /**
     * Команда на сохранение нового планового отпуска
     */
    internal fun onSaveClick() {
        // Sends the loaded event, or null on a new card, with the save request.
        consumer.doEvent(PlanVacationViewEvent.ClickSave(eventModel.dataValue))
    }

    /**
     * Команда на удаление отпуска
     */
    internal fun onDeleteClick() = consumer.doEvent(PlanVacationViewEvent.ClickDelete)

    /**
     * Подписка на завершение создания графика отпусков
     */
    private fun subscribeCallbackSchedule() {
        // Each schedule-complete event is kept in completeEvent and gets the callback attached;
        // the stored subscription is released in onCleared. Errors from this stream are ignored.
        disposer += host.interactor.vacationCommandWrapper.createScheduleComplete()
            .subscribe({ complete ->
                completeEvent = complete
                subscription = complete.subscribe(scheduleCompleteCallback)
            }, {})
    }

    // создание изменения графика отпусков
    private fun createVSChangeSchedule(startEdo: Boolean) {
        // Runs on the IO dispatcher. The document date is the first selected date, or now when
        // none is selected; startEdo is passed through unchanged.
        viewModelScope.launch(Dispatchers.IO) {
            val personUUID = host.personUUID
            val selectedDates = getSelectedDates()
            val date = selectedDates?.first?.toDate() ?: Date()
            createVSChangeUseCase.createPVSChange(personUUID, date, startEdo)
        }
    }

    /**
     * Добавления отпуска
     * @param dateStart -> начало периода
     * @param dateEnd -> конец периода
     */
    private fun saveChanges(dateStart: Date, dateEnd: Date) {
        // Needs an existing event id; without one a Failure with no exception is sent, and the
        // generic Failure branch then shows nothing.
        val eventUuid = host.eventUUID

        if (eventUuid != null) {
            val selectedChainId = employeePositionSelectionViewModel.selectedEmployeePositionChainId.dataValue
            // As in the preview, -1L sends no chain, but here a missing selection is sent as null
            // without falling back to the loaded chain.
            val chainId: Long? = if (selectedChainId != -1L) {
                employeePositionSelectionViewModel.selectedEmployeePositionChainId.dataValue
            } else {
                null
            }

            // The result goes back as AddSuccess. processViewStateEvent then shows the error for
            // any non-NONE sync code and otherwise commits the transaction.
            disposer += host.interactor.vacationCommandWrapper.add(
                VacationInfoDto(
                    dateStart,
                    dateEnd,
                    0,
                    VacationType.ANNUAL,
                    description.dataValue,
                    chainId,
                    null
                ), false
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> consumer.doEvent(PlanVacationViewEvent.AddSuccess(result)) },
                    {
                        Timber.d(it)
                        consumer.doEvent(PlanVacationViewEvent.Failure(it))
                    })
        } else {
            consumer.doEvent(PlanVacationViewEvent.Failure(null))
        }
    }

    /**
     * Отображения отпуска на экране
     * @param periodsDto -> информация об отпуске
     * @param from -> подпись периода
     */
    private fun toVacationInfo(
            periodsDto: VacationPeriodsDto,
            from: String? = null
    ): VacationInfo {
        // The optional caption labels the block; null leaves it unlabelled.
        return VacationInfo.fromVacationPeriodsDto(from, periodsDto, resources)
    }

    // Начало транзакции редактирования отпуска
    private fun startTransactionEditVacation(): Completable {
        // Requires a loaded event, since its data is read with !!.
        return host.interactor.vacationCommandWrapper.startTransactionEditVacation(
            host.personUUID,
            eventModel.value!!.value!!
        )
    }

    // Начало редактирования отпуска
    private fun startTransaction() {
        // The outcome is delivered to the state machine on the main thread.
        disposer += startTransactionEditVacation().observeOn(AndroidSchedulers.mainThread())
            .subscribe({ consumer.doEvent(PlanVacationViewEvent.Success) },
                { consumer.doEvent(PlanVacationViewEvent.Failure(it)) })
    }

    /**
     * Откат транзакции редактирования отпуска
     */
    private fun doRollback(): Completable = host.interactor.vacationCommandWrapper.rollbackTransaction()

    // отказ от изменений по запросу пользователя
    private fun doRevertVacation() {
        // Rolls back, then opens a new transaction before restoring the picker dates, description
        // and chain from the loaded event. The card therefore stays inside an open transaction
        // after a revert.
        disposer += host.interactor.vacationCommandWrapper.rollbackTransaction()
            .andThen(startTransactionEditVacation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    monthPickerLifeData.selectedDates.onNext(initialDates)
                    description.onNext(RxContainer(eventModel.dataValue?.eventDescription))
                    employeePositionSelectionViewModel.setSelectedChainId(eventModel.dataValue?.chainId)
                    consumer.doEvent(PlanVacationViewEvent.Success)
                },
                { consumer.doEvent(PlanVacationViewEvent.Failure(it)) }
            )
    }

    /**
     * Обработчик пар состояние-событие
     */
    private fun processViewStateEvent(stateEvent: Pair<PlanVacationViewState, PlanVacationViewEvent>) {
        // when takes the first matching branch, so branch order matters. In DialogSave, an
        // AddSuccess with a non-NONE code reaches showError before the commit branch. The generic
        // Failure branch applies only where no earlier state-specific Failure branch matched.
        val (state, event) = stateEvent
        when {
            // A confirmed deletion closes the card with false.
            state is PlanVacationViewState.Deleted && event is PlanVacationViewEvent.Success -> {
                onCloseCard.onNext(false)
            }
            // Entering change mode first opens the edit transaction.
            state is PlanVacationViewState.View && event is PlanVacationViewEvent.ClickChange -> {
                startTransaction()
            }
            // Revert is handled the same way whether or not anything has changed yet.
            state is PlanVacationViewState.Changed && event is PlanVacationViewEvent.ClickRevert ||
                state is PlanVacationViewState.Change && event is PlanVacationViewEvent.ClickRevert -> {
                doRevertVacation()
            }
            // Both ends of the period must be set here, since they are read with !!; the same
            // holds for the next two branches.
            state is PlanVacationViewState.DialogSave && event is PlanVacationViewEvent.ClickYes -> {
                saveChanges(state.period.first!!.toDate(), state.period.second!!.toDate())
            }
            state is PlanVacationViewState.DialogPastSave && event is PlanVacationViewEvent.ClickYes -> {
                saveChanges(state.period.first!!.toDate(), state.period.second!!.toDate())
            }
            state is PlanVacationViewState.Saving && event is PlanVacationViewEvent.ClickSave -> {
                saveChanges(state.period.first!!.toDate(), state.period.second!!.toDate())
            }
            // After a successful schedule approval the card closes with true.
            state is PlanVacationViewState.DialogApproveSchedule && event is PlanVacationViewEvent.Success -> {
                onCloseCard.onNext(true)
            }
            // A needed signature opens the schedule-change document, and the card closes when the
            // screen resumes.
            state is PlanVacationViewState.DialogApproveSchedule && event is PlanVacationViewEvent.NeedSign -> {
                openDocId(event.docId!!, DOC_TYPE)
                closeAfterResume = true
            }
            // In any state, a created schedule change opens its document if info is present and
            // marks the card to close on resume.
            event is PlanVacationViewEvent.CreatePSVSuccess -> {
                event.result.docInfo?.let {
                    clickOpenDoc.onNext(it.uuid to it.type)
                }
                closeAfterResume = true
            }
            // A failure while approving the schedule shows a fixed text for
            // CannotCreateVacationSchedule, otherwise the exception message if any, and closes the
            // card either way.
            state is PlanVacationViewState.DialogApproveSchedule && event is PlanVacationViewEvent.Failure -> {
                when (event.e) {
                    is CannotCreateVacationSchedule -> informerErrorShow.onNext(
                        host.resourceProvider.getString(
                            R.string.calendar_design_error_cannot_create_vacation_schedule
                        )
                    )
                    else -> event.e?.message?.let {
                        informerErrorShow.onNext(it)
                    }
                }
                onCloseCard.onNext(true)
            }
            state is PlanVacationViewState.DialogApproveSchedule && event is PlanVacationViewEvent.Success -> {
                onCloseCard.onNext(true)
            }
            // When schedule changes are available, Yes creates a change document without starting
            // document flow; otherwise the schedule is created and the vacation started.
            state is PlanVacationViewState.DialogApproveSchedule && event is PlanVacationViewEvent.ClickYes -> {
                if (isScheduleVacationAvailable) {
                    createVSChangeSchedule(false)
                } else {
                    approveSchedule()
                }
            }
            // No with schedule changes available creates the change document, and a null answer
            // counts as starting document flow; otherwise the card closes with false.
            state is PlanVacationViewState.DialogApproveSchedule && event is PlanVacationViewEvent.ClickNo -> {
                if (isScheduleVacationAvailable) {
                    createVSChangeSchedule(state.answer ?: true)
                } else {
                    onCloseCard.onNext(false)
                }
            }
            (state is PlanVacationViewState.DialogSave ||
                state is PlanVacationViewState.Saving) &&
                event is PlanVacationViewEvent.AddSuccess &&
                event.createVacationResult.syncErrorCode != SyncErrorCode.NONE -> {
                // Non-NONE sync codes from a save go to the error informer, and the transaction is
                // not committed.
                showError(event.createVacationResult.syncErrorCode)
            }
            // Confirming the delete dialog deletes the vacation.
            state is PlanVacationViewState.DialogDelete && event is PlanVacationViewEvent.ClickYes -> {
                deleteVacation()
            }
            // Yes creates the change document without document flow and No creates it with it, the
            // reverse of the boolean each button passes.
            state is PlanVacationViewState.DialogApproveDelete && event is PlanVacationViewEvent.ClickYes -> {
                createVSChangeSchedule(false)
            }
            state is PlanVacationViewState.DialogApproveDelete && event is PlanVacationViewEvent.ClickNo -> {
                createVSChangeSchedule(true)
            }
            // A new period in either editing state is previewed without a chain id.
            state is PlanVacationViewState.Changed && event is PlanVacationViewEvent.PeriodChanged -> {
                review(event.period, null)
            }
            state is PlanVacationViewState.Change && event is PlanVacationViewEvent.PeriodChanged -> {
                review(event.period, null)
            }
            state is PlanVacationViewState.Changed && event is PlanVacationViewEvent.DescChanged -> {
                review(state.period, null)
            }
            // Change has no edited period yet, so the loaded event's dates are previewed.
            state is PlanVacationViewState.Change && event is PlanVacationViewEvent.DescChanged -> {
                review(
                    LocalDate(eventModel.dataValue?.timeStart) to LocalDate(eventModel.dataValue?.timeEnd),
                    null
                )
            }
            // A chain change is previewed with the new chain over the current or loaded period.
            state is PlanVacationViewState.Changed && event is PlanVacationViewEvent.ChainIdChanged -> {
                review(state.period, event.chainId)
            }
            state is PlanVacationViewState.Change && event is PlanVacationViewEvent.ChainIdChanged -> {
                review(
                    LocalDate(eventModel.dataValue?.timeStart) to LocalDate(eventModel.dataValue?.timeEnd),
                    event.chainId
                )
            }
            // Declining to continue commits the transaction as it stands.
            state is PlanVacationViewState.DialogContinue && event is PlanVacationViewEvent.ClickNo -> {
                commitChanges()
            }
            // A save with sync code NONE reaches this branch, since other codes were caught above,
            // and commits.
            state is PlanVacationViewState.DialogSave && event is PlanVacationViewEvent.AddSuccess -> {
                commitChanges()
            }
            state is PlanVacationViewState.Saving && event is PlanVacationViewEvent.AddSuccess -> {
                commitChanges()
            }
            // A finished flow that succeeded closes the card with true.
            state is PlanVacationViewState.Finish && event is PlanVacationViewEvent.Success -> {
                onCloseCard.onNext(true)
            }
            // A take that needs a signature opens the vacation document and closes the card on
            // resume.
            state is PlanVacationViewState.Finish && event is PlanVacationViewEvent.NeedSign -> {
                closeAfterResume = true
                event.docId?.let { openDocId(it, DOC_TYPE_TAKE_VACATION) }
            }
            // After taking the vacation, a dialog shows when requested, otherwise the card closes.
            event is PlanVacationViewEvent.TakeVacationSuccess -> {
                if (event.informUser) {
                    showAlertDialog.onNext(true)
                } else {
                    onCloseCard.onNext(true)
                }
            }
            // Failures without a message show nothing.
            event is PlanVacationViewEvent.Failure -> {
                event.e?.message?.let {
                    errorInformerMessage.onNext(it)
                }
            }
        }
    }

    /**
     * Three codes map to string resources for the informer, and SERVER_ERROR resolves its text
     * here. Any other code gets its text from errorMessageProvider, keyed by the code name and
     * PLAN_VACATION.
     */
    private fun showError(code: SyncErrorCode) {
        when (code) {
            SyncErrorCode.VACATION_INTERSECTION -> {
                onErrorInformerShow.onNext(R.string.calendar_design_server_response_vacation_intersection)
            }
            SyncErrorCode.VACATION_ON_HOLIDAY -> {
                onErrorInformerShow.onNext(R.string.calendar_design_vacation_on_holiday)
            }
            SyncErrorCode.EMPLOYEE_IS_NOT_HIRED -> {
                onErrorInformerShow.onNext(R.string.calendar_design_server_response_is_not_hired)
            }
            SyncErrorCode.SERVER_ERROR -> {
                errorInformerMessage.onNext(resources.getString(R.string.calendar_design_server_response_server_error))
            }
            else -> {
                errorInformerMessage.onNext(
                    errorMessageProvider.syncError(
                        code.name,
                        EventType.PLAN_VACATION.name
                    )
                )
            }
        }
    }

    /**
     * Просмотр отпуска для отображения сколько дней по графику и дней с перерасходом
     * @param dates -> период
     * @param chainId -> id цепочки
     */
    private fun review(dates: Pair<LocalDate?, LocalDate?>, chainId: Long? = null) {
        // A missing end falls back to the start, and with no start nothing is requested. The
        // preview runs without a scheduler switch, and the state machine decides what to do with
        // ReviewSuccess or ReviewFailure.
        val startDate = dates.first?.toDate()
        val endDate = dates.second?.toDate() ?: startDate

        if (startDate != null && endDate != null) {
            disposer += previewVacationUseCase(startDate, endDate, VacationType.ANNUAL, false, chainId)
                .subscribe({ result: VacationPreviewResult ->
                    consumer.doEvent(PlanVacationViewEvent.ReviewSuccess(result))
                }, {
                    consumer.doEvent(PlanVacationViewEvent.ReviewFailure(it))
                })
        }
    }

    /** UC удаления отпуска. */
    private fun deleteVacation() {
        // Without an event id nothing happens.
        val eventUuid = host.eventUUID ?: return
        // After the delete call, throttleLast keeps the latest completion in each 500 ms window,
        // and the first one becomes the single result. A stream that ends empty turns into an
        // error and is reported as Failure.
        disposer += host.interactor.vacationCommandWrapper.delete(eventUuid)
            .flatMap {
                vacationActionComplete.throttleLast(500, TimeUnit.MILLISECONDS)
                    .take(1).singleOrError()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ complete ->
                when (complete.event.syncErrorCode) {
                    SyncErrorCode.VACATION_SCHEDULE_CHANGES_IS_NOT_APPROVAL -> {
                        // Deletion needing schedule approval asks for it with the year of the
                        // event's start.
                        consumer.doEvent(PlanVacationViewEvent.ApproveDelete(LocalDate(complete.event.timeStart).year))
                    }
                    SyncErrorCode.NONE -> {
                        consumer.doEvent(PlanVacationViewEvent.Success)
                        // On success the picker selection is also cleared.
                        monthPickerLifeData.selectedDates.onNext(null to null)
                    }
                    SyncErrorCode.CONFLICT_ERROR -> {
                        // A conflict reports the server message, or empty text when there is none.
                        consumer.doEvent(PlanVacationViewEvent.Failure(Exception(complete.errorMessage ?: "")))
                    }
                    SyncErrorCode.NETWORK_UNAVAILABLE -> {
                        consumer.doEvent(
                            PlanVacationViewEvent.Failure(
                                Exception(
                                    complete.errorMessage
                                        ?: resources.getString(R.string.calendar_design_no_internet_connection)
                                )
                            )
                        )
                    }
                    else -> {
                        // по умолчанию SERVER_ERROR
                        consumer.doEvent(
                            PlanVacationViewEvent.Failure(
                                Exception(
                                    complete.errorMessage
                                        ?: resources.getString(R.string.calendar_design_server_response_server_error)
                                )
                            )
                        )
                    }
                }
            }, { e ->
                consumer.doEvent(PlanVacationViewEvent.Failure(e))
            })
    }

    private fun approveSchedule() {
        // Creates the schedule and starts the vacation dated by the first selected date or now.
        // The success event is sent 3 seconds after the call completes, with no switch to the main
        // thread.
        disposer += createScheduleAndStartVacationUseCase(host.personUUID, getSelectedDates()?.first?.toDate() ?: Date())
            .delay(3000, TimeUnit.MILLISECONDS)
            .subscribe({
                consumer.doEvent(PlanVacationViewEvent.Success)
            }, {
                consumer.doEvent(PlanVacationViewEvent.Failure(it))
            })
    }

    private fun commitChanges() {
        // After the commit, every throttled completion is handled for as long as this subscription
        // lives, not just the first one.
        disposer += host.interactor.vacationCommandWrapper.commitTransaction()
            .andThen(vacationActionComplete.throttleLast(500, TimeUnit.MILLISECONDS))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ complete ->
                when (complete.event.syncErrorCode) {
                    SyncErrorCode.VACATION_SCHEDULE_CHANGES_IS_NOT_APPROVAL -> {
                        // An unapproved schedule change leads to the approval dialog with the year
                        // of the event's start.
                        consumer.doEvent(PlanVacationViewEvent.ApproveSchedule(LocalDate(complete.event.timeStart).year))
                    }
                    SyncErrorCode.NONE -> {
                        consumer.doEvent(PlanVacationViewEvent.Success)
                    }
                    SyncErrorCode.NEED_SIGN -> {
                        consumer.doEvent(PlanVacationViewEvent.NeedSign(complete.event.documentId))
                    }
                    else -> {
                        // Any other code without a message is still treated as success.
                        if (complete.errorMessage.isNullOrEmpty()) {
                            consumer.doEvent(PlanVacationViewEvent.Success)
                        } else {
                            consumer.doEvent(PlanVacationViewEvent.Failure(Exception(complete.errorMessage)))
                        }
                    }
                }
            }, { consumer.doEvent(PlanVacationViewEvent.Failure(it)) })
    }

    /**
     * Количество дней в периоде включительно
     */
    private fun getDurationDate(dateStart: LocalDate?, dateEnd: LocalDate?): Int {
        // Counts both ends, so 1–14 gives 13 + 1 = 14, and a single date gives 1. A missing end
        // uses the start and a missing start uses the end.
        return if (dateStart == null && dateEnd == null) {
            0
        } else {
            Days.daysBetween(dateStart ?: dateEnd, dateEnd ?: dateStart).days + 1
        }
    }

    /**
     * Запрос длительности отпуска за период
     */
    private fun getVacationDuration(dates: Pair<LocalDate?, LocalDate?>): Observable<Long> {
        // No dates return 0 without asking the server; one missing date is replaced by the other,
        // so a one-day period is requested.
        return if (dates.first == null && dates.second == null) {
            Observable.just(0L)
        } else {
            val dateStart = dates.first ?: dates.second
            val dateEnd = dates.second ?: dates.first
            host.interactor.calendarEventsCommandWrapper.getVacationDuration(
                host.ownerUUID,
                dateStart!!.toDate(),
                dateEnd!!.toDate()
            )
        }
    }

    /**
     * Текст остатка дней отпуска и признак предупреждения
     */
    private fun vacationDaysRemaining(context: Context, days: Int?, defaultMessage: String?): Pair<String, Boolean> {
        // A positive count, e.g. 5, gives the remaining-total text with the plural for 5 days and
        // no warning. Zero gives the all-distributed text. A negative count, e.g. -2, gives the
        // taken-in-advance text for 2 days and a warning. A null count gives the default text and
        // warns only when a default was supplied.
        return when {
            days == null -> Pair(defaultMessage ?: "", defaultMessage != null)
            days > 0 -> Pair(
                context.resources.getString(
                    R.string.calendar_design_event_card_days_remain_total,
                    context.resources.getQuantityString(R.plurals.calendar_design_plurals_days, days, days)
                ),
                false
            )
            days == 0 -> Pair(
                context.resources.getString(R.string.calendar_design_event_card_all_days_are_distributed),
                false
            )
            days < 0 -> Pair(
                context.resources.getString(
                    R.string.calendar_design_event_card_taken_in_advance,
                    context.resources.getQuantityString(R.plurals.calendar_design_plurals_days, abs(days), abs(days))
                ),
                true
            )
            else -> Pair("", false)
        }
    }

    /**
     * Совпадает ли выбранный период с текущим или не выбран вовсе
     */
    private fun validatePeriodStatePeriodCurrent(
        period: Pair<LocalDate?, LocalDate?>,
        current: Pair<LocalDate?, LocalDate?>
    ): Boolean {
        // The end of the period falls back to its start before comparing. With current 1–14,
        // period (1, 14) matches, while (1, null) compares 1 with 14 and does not.
        if (period.first == current.first && (period.second ?: period.first) == current.second) {
            return true
        }
        // An empty selection also counts as unchanged.
        return period.first == null && period.second == null
    }

    /**
     * A one-day period prints one date, otherwise start and end joined by a dash.
     */
    private fun periodToString(dateStart: Date, dateEnd: Date): String {
        val start = dotFormat.format(dateStart)
        val end = dotFormat.format(dateEnd)
        return if (start != end) "$start-$end" else start
    }

    /**
     * Действие при нажатии кнопки взятия очередного отпуска.
     *
     * @param showDialogOnSuccess true - показать диалог в случае успеха.
     */
    internal fun takeFactVacation(showDialogOnSuccess: Boolean) {
        // Runs only for an existing event while no take is in progress. The SerialDisposable
        // replaces and disposes any earlier run.
        val eventUUID = host.eventUUID
        if (eventUUID != null && !createInProgress) {
            // Reads the position-selector visibility once. If it is visible, it asks the view to
            // show the chain choice and waits for the next chain value, skipping the first one
            // emitted. Otherwise it continues with no chain, so the loaded event's chainId is
            // used.
            createVacation.set(employeePositionSelectionViewModel.selectedEmployeePositionVisibility
                .take(1)
                .flatMap { visible ->
                    if (visible) {
                        showChainId.postValue(Unit)
                        employeePositionSelectionViewModel.selectedEmployeePositionChainId.skip(1).take(1)
                    } else {
                        Observable.just(RxContainer<Long>(null))
                    }
                }
                .switchMap  {
                    // This is set only once a chain id is known, and an error or an error message
                    // clears it. While it is true, takeFactVacation does nothing.
                    createInProgress = true
                    // Takes one result and fails with TimeoutException after 30 seconds without
                    // one.
                    createFactVacationUseCase(eventUUID, it.value ?: eventModel.dataValue?.chainId)
                        .take(1)
                        .timeout(30000, TimeUnit.MILLISECONDS)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ event ->
                    if (event.event.syncErrorCode == SyncErrorCode.NEED_SIGN) {
                        // A needed signature opens the vacation document and closes on resume,
                        // leaving createInProgress set.
                        event.event.documentId?.let { openDocId(it, DOC_TYPE_TAKE_VACATION) }
                        closeAfterResume = true
                    } else {
                        if (event.errorMessage.isNullOrEmpty()) {
                            // On success createInProgress also stays set, so a second take is
                            // ignored.
                            consumer.doEvent(PlanVacationViewEvent.TakeVacationSuccess(showDialogOnSuccess))
                        } else {
                            createInProgress = false
                            consumer.doEvent(PlanVacationViewEvent.Failure(Exception(event.errorMessage)))
                        }
                    }
                }, { error ->
                    createInProgress = false
                    Timber.d(error)
                    // A timeout is reported with a fixed message instead of the exception text.
                    if (error is TimeoutException) {
                        consumer.doEvent(PlanVacationViewEvent.Failure(Exception("Время истекло")))
                    } else {
                        consumer.doEvent(PlanVacationViewEvent.Failure(error))
                    }
                }, {}))
        }
    }


    /**
     * Stops any running take and disables both platform subscriptions after the base cleanup.
     */
    override fun onCleared() {
        super.onCleared()
        createVacation.set(null)
        refreshNotificationCallbackSubscription?.disable()
        refreshNotificationCallbackSubscription = null
        subscription?.disable()
        completeEvent = null
        subscription = null
    }

    /**
     * Сообщение диалога продолжения
     */
    internal fun dialogApplyMessage(dc: PlanVacationViewState.DialogContinue, context: Context): String {
        // Days use the plural form of the unplanned-day count.
        val days = context.resources.getQuantityString(
            R.plurals.calendar_design_plurals_days,
            dc.createVacationResult.unplannedDays,
            dc.createVacationResult.unplannedDays
        )
        // Only the first planned vacation is shown; with none the period text is empty.
        val period = when {
            dc.createVacationResult.planVacations.isNotEmpty() -> {
                val vacation = dc.createVacationResult.planVacations[0]
                periodToString(vacation.dateStart, vacation.dateEnd)
            }
            else -> ""
        }
        return context.getString(R.string.calendar_design_vacation_you_have, days, period)
    }

    /**
     * Диалог изменение периода
     */
    internal fun dialogSaveMessage(save: PlanVacationViewState.DialogSave, context: Context): String {
        // Needs a loaded event and both ends of the dialog's period, which are read with !!. The
        // old period comes from the event and the new one from the dialog state.
        val oldPeriod =
            periodToString(eventModel.value!!.value!!.timeStart, eventModel.value!!.value!!.timeEnd)
        val newPeriod =
            periodToString(save.period.first!!.toDate(), save.period.second!!.toDate())
        return context.getString(R.string.calendar_design_period_changes, oldPeriod, newPeriod)
    }

    /**
     * Открытие документа
     */
    private fun openDocId(docId: Long, type: String = "") {
        // The document info is read and collected on the main dispatcher; the collector receives
        // the document type to open.
        viewModelScope.launch {
            host.interactor.docInfoWrapper.read(docId)
                .flowOn(Dispatchers.Main)
                .collect(
                    planVacationDocCollector(this@PlanVacationViewModel, type)
                )
        }
    }

    /**
     * The menu codes match those handled in onOptionClick, and the document types are passed to
     * openDocId.
     */
    companion object {
        /**
         * Код действия "Изменить отпуск"
         */
        private const val MENU_CHANGE = 1

        /**
         * Код действия "Удалить отпуск"
         */
        private const val MENU_DELETE = 2

        /**
         * Тип документа изменения графика отпусков
         */
        private const val DOC_TYPE = "PlanVacationScheduleChange"

        /**
         * Тип документа "Отпуск"
         */
        private const val DOC_TYPE_TAKE_VACATION = "Отпуск"
    }

}
