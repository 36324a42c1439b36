/*
 * Runs a vacation event card: it creates, edits and deletes vacations through backend transactions
 * and shows balance previews while the user picks dates. For a new card the constructor starts a
 * transaction and raises controllerReady; for an existing event, requestChange does the same once
 * the event has loaded. Only after that do debounced date changes, combined with the chosen
 * employee position and vacation type, feed the preview use case. Its results become a
 * VacationPeriodModel posted to vacationPeriod. save reads monthPickerLifeData.selectedDates, so a
 * start date must be selected first. It then reacts to the sync code of the next action-complete
 * result: it closes the card, asks for schedule approval, opens a document to sign, or shows the
 * error and restarts the transaction.
 */
package ru.gardetra.sbis.calendar.events.vacation

import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.util.DisplayMetrics
import androidx.annotation.AnyThread
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.eventcards.base.view_model.CalendarEventDelegateOptions
import ru.gardetra.sbis.calendar.eventcards.base.view_model.CalendarEventDelegateOptionsImpl
import ru.gardetra.sbis.calendar.eventcards.base.view_model.CalendarEventPickerColorDelegate
import ru.gardetra.sbis.calendar.eventcards.base.view_model.CalendarEventPickerColorDelegateImpl
import ru.gardetra.sbis.calendar.eventcards.base.view_model.CardViewModelEventDto
import ru.gardetra.sbis.calendar.eventcards.interactor.NewCrudUsecaseWrapper
import ru.gardetra.sbis.calendar.design.EventTypeColor
import ru.gardetra.sbis.calendar.events.notifications.selector.NotificationSelectionViewModel
import ru.gardetra.sbis.calendar.eventcards.base.view_model.unwantedPeriod
import ru.gardetra.sbis.calendar.eventcards.data.DoneIconState
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModel
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_info_dialog.VacationInfo
import ru.gardetra.sbis.calendar.generated.CallingScreen
import ru.gardetra.sbis.calendar.generated.CreateScheduleCompleteCallback
import ru.gardetra.sbis.calendar.generated.CreateScheduleCompleteEvent
import ru.gardetra.sbis.calendar.generated.CreateScheduleResult
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.InputOption
import ru.gardetra.sbis.calendar.generated.InputOptionType
import ru.gardetra.sbis.calendar.generated.SyncErrorCode
import ru.gardetra.sbis.calendar.generated.VacationInfoDto
import ru.gardetra.sbis.calendar.review.CalendarReviewEvent
import ru.gardetra.sbis.calendar.usecase.vacation.CannotCreateVacationSchedule
import ru.gardetra.sbis.calendar.usecase.vacation.CreateAnnualVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateScheduleAndStartVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateUnpaidVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.DeleteVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.PeriodsVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.PreviewVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.RollbackTransactionVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.StartNewTransactionVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.StartTransactionEditVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.VacationActionCompleteUseCase
import ru.gardetra.sbis.calendar_decl.calendar.data.ScrollAfterEventCreationEvent
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventParam
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.common.rx.livedata.getDataValue
import ru.gardetra.sbis.common.rx.livedata.setDataValue
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.date_picker.getYear
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.feature_ctrl.SbisFeatureService
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.wtm_doc.generated.CallingScreenType
import ru.gardetra.sbis.wtm_doc.generated.CreateVSChangeAction
import ru.gardetra.sbis.wtm_doc.generated.PreviewResultCode
import ru.gardetra.sbis.wtm_doc.generated.TimeOffCreationType
import ru.gardetra.sbis.wtm_doc.generated.TimeOffSettings
import ru.gardetra.sbis.wtm_doc.generated.TimeOffType
import ru.gardetra.sbis.wtm_doc.generated.VacActionResult
import ru.gardetra.sbis.wtm_doc.generated.VacationBalanceDto
import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult
import ru.gardetra.sbis.wtm_doc.generated.VacationSyncCode
import ru.gardetra.sbis.wtm_doc.generated.VacationType
import timber.log.Timber

/**
 * Options and colour picking are delegated to the Impl objects built from the same model;
 * lifecycle, subjects such as eventModel, description and doneIconState, and host come from
 * CardViewModelEventDto.
 */
internal class VacationViewModel(
    context: Context,
    model: EventCardModel,
    private val createAnnualVacationUseCase: CreateAnnualVacationUseCase,
    private val createUnpaidVacationUseCase: CreateUnpaidVacationUseCase,
    private val startNewTransactionVacationUseCase: StartNewTransactionVacationUseCase,
    private val startTransactionEditVacationUseCase: StartTransactionEditVacationUseCase,
    pvuc: PreviewVacationUseCase,
    private val rollbackTransactionVacationUseCase: RollbackTransactionVacationUseCase,
    private val periodsVacationUseCase: PeriodsVacationUseCase,
    vacuc: VacationActionCompleteUseCase,
    private val createAndStartVacationUseCase: CreateScheduleAndStartVacationUseCase,
    private val employeePositionSelectionViewModel: EmployeePositionSelectionViewModel,
    private val createVSChangeUseCase: CreateVSChangeUseCase,
    private val featureServiceProvider: SbisFeatureService,
    paramsCreate: CalendarDayEventParam?,
    notificationsViewModel: NotificationSelectionViewModel,
    newCrudUsecaseWrapper: NewCrudUsecaseWrapper,
    private val deleteVacationUseCase: DeleteVacationUseCase,
    private val themedContext: SbisThemedContext = SbisThemedContext(context)
) : CardViewModelEventDto(context, model, notificationsViewModel, newCrudUsecaseWrapper), CalendarEventDelegateOptions<TimeOffCreationType, TimeOffSettings, Pair<String, Boolean>> by CalendarEventDelegateOptionsImpl(model, EventType.FACT_VACATION), CalendarEventPickerColorDelegate by CalendarEventPickerColorDelegateImpl(themedContext, 2){

    // Stays null until the user answers the past-period dialog. save skips the past check only
    // when this is true, and finishProcess resets it to null, so the question is asked again on
    // the next save.
    private var acceptSavePast: Boolean? = null

    // Set to true 3 seconds after the document to sign is opened at the end of save; it is only
    // written here.
    internal var closeAfterResume = false

    private var completeEvent: CreateScheduleCompleteEvent? = null

    // Starts false and follows the "pvs_mobile_card" feature state collected in the first init
    // block. It decides whether a NEED_SIGN result opens a document, and which branch
    // requestApproveSchedule takes.
    private var isScheduleVacationAvailable = false

    private var scrollAfterEventCreationDate: Date? = null

    private var subscription: Subscription? = null

    // Holds only the current list subscription; assigning a new one disposes the previous
    // subscription.
    private val vacationListEventDisposer = SerialDisposable()

    // Each assignment replaces the earlier subscription and handles just the first event of the
    // new observable.
    internal var vacationListEvent: Observable<VacationListEvent> = Observable.never()
        set(value) {
            field = value
            // On Accept, save receives the workIds of the selected items, skipping null ones;
            // Cancel and Decline leave the card as it is.
            vacationListEventDisposer.set(
                value.take(1).subscribe(
                    { event ->
                        when (event) {
                            is VacationListEvent.Accept -> save(event.selected.mapNotNull { it.workId }.toCollection(ArrayList()))
                            VacationListEvent.Cancel -> Unit
                            VacationListEvent.Decline -> Unit
                        }
                    },
                    { Timber.w(it) }
                )
            )
        }

    // Default options with values 1 (change) and 2 (delete). processEventData rebuilds the list
    // from the event actions or clears it, and there value 3 means opening the document.
    internal var bottomSheetAction: ArrayList<BottomSheetOption> = arrayListOf(
        BottomSheetOption.createSimpleOption(
            model.resourceProvider.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_change),
            1
        ),
        BottomSheetOption.createSimpleOption(
            model.resourceProvider.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_delete),
            2
        )
    )

    // False unless the creation parameters are the Vacation variant; it is passed only to the
    // annual-vacation creation call.
    private val forceFact: Boolean = (paramsCreate as? CalendarDayEventParam.Vacation)?.forceFact ?: false

    init {
        // Set first, before any event or option is read in the init blocks.
        model.interactor.setFilterCallingScreen(CallingScreen.VACATION_CARD)

        // Availability of the vacation schedule change feature
        viewModelScope.launch {
            // stateIn seeds the flow with isActive, so the collector gets a value at once and
            // later feature updates overwrite the flag.
            FeatureStateMapFlow(featureServiceProvider.getFeatureInfoFlow(listOf("pvs_mobile_card")))
                .stateIn(viewModelScope, SharingStarted.Lazily, featureServiceProvider.isActive("pvs_mobile_card"))
                .collect { isScheduleVacationAvailable = it }
        }

        viewModelScope.launch {
            // Failures go to the error informer as messages. Only the first NEED_SIGN result is
            // taken. It opens the document only if the feature is enabled at that moment;
            // otherwise that result is used up and later ones are not observed.
            createVSChangeUseCase.createPVSChangeCompleted()
                .flowOn(Dispatchers.Main)
                .catch { error -> error.message?.let(errorInformerMessage::onNext) }
                .filter { it.action == CreateVSChangeAction.NEED_SIGN }
                .take(1)
                .filter { isScheduleVacationAvailable }
                .collect { result -> result.docInfo?.let { openDocId(it.id) } }
        }
    }

    override var eventType: EventType = EventType.FACT_VACATION

    /**
     * Тулбар заголовок карточки
     */
    internal val toolbarTitle: BehaviorSubject<String> = BehaviorSubject.create()
    // Turned off by savingProcess, and back on by finishProcess and by each preview result.
    internal val doneIconClickable: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)
    /**
     *Окно отп данные
     */
    internal val vacationPeriod: MutableLiveData<VacationPeriodModel> = MutableLiveData()
    internal val vacationInfoVisible: MutableLiveData<Boolean> = MutableLiveData()
    // Reads isEditable once at construction; requestChange later sets it to true.
    internal val isSubtypeVisible: MutableLiveData<Boolean> = MutableLiveData(isEditable.value == true)

    // Recomputed in the combineLatest below; it is only shown for an existing event that is being
    // edited and differs from the stored one.
    internal val revertVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    private val resources: Resources = context.resources

    /**
     * Запрос выбора отпусков с заявок
     */
    internal val showRequestPlanVacations: PublishSubject<ArrayList<VacationInfoDto>> = PublishSubject.create()

    // showVacationsList re-emits the latest list from showRequestPlanVacations each time this
    // fires. A newer list replaces the older one, so only the last list is ever offered.
    private val acceptRequestReplace: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Запросить сохранение заднего числа
     */
    internal val showRequestPastPeriod: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Запросить сохранения заявки на утверждения графика отпусков
     */
    internal val showRequestApproveSchedule: PublishSubject<Int> = PublishSubject.create()

    /**
     * Получить список выбора отпусков с заявок
     */
    internal val showVacationsList: Observable<ArrayList<VacationInfoDto>> = showRequestPlanVacations.switchMap { list ->
        acceptRequestReplace.map { list }
    }

    /**
     * Блокировка/Разблокировка работы с монтхпикер
     * при создании отпуска
     */
    internal val pickerEnable: MutableLiveData<Boolean> = MutableLiveData(true)

    // Created once and shared: save and onDeleteClick each take the next result from it, and init
    // keeps one subscription open with empty handlers.
    private val vacationActionComplete: Observable<VacActionResult> = vacuc()

    // A BehaviorSubject, so a late subscriber still sees the true value. It is set after a new
    // transaction starts and after requestChange starts an edit transaction.
    private val controllerReady: BehaviorSubject<Boolean> = BehaviorSubject.create()

    // Fed only by restartTransaction, to run the preview again for the dates of a failed save.
    private val repeatDates: PublishSubject<Pair<LocalDate, LocalDate>> = PublishSubject.create()

    // Backend duration of the current period, assigned in the init block below.
    private val vacationDuration: Observable<Long>

    // Pair of calendar days in the period (both ends inclusive) and the duration returned for that
    // period.
    internal val vacationDurationWithPeriod: Observable<Pair<Long, Long>>

    // Start and end text for the period header, built by mapPeriod.
    internal val dateSelectionStringObservable: Observable<Pair<Spannable, Spannable>>

    init {
        // Parameters are used only when they are the Vacation variant; otherwise no error or
        // description is preset.
        val vacationParam = paramsCreate as? CalendarDayEventParam.Vacation

        if (vacationParam != null) {
            vacationParam.error?.let {
                // The error is posted to the main looper 100 ms later instead of being emitted
                // while the constructor is still running.
                Handler(Looper.getMainLooper()).postDelayed(
                    {errorInformerMessage.onNext(it)},
                    100
                )
            }
            description.setDataValue(vacationParam.desc)
        }

        // Default toolbar colour; processEventData replaces it according to the loaded event type.
        eventColor.onNext(SbisColor.Int(model.resourceProvider.getColor(ru.gardetra.sbis.calendar.design.R.color.calendar_design_vacation_card_toolbar_color)))

        // Ignores pairs with no start date and drops a pair equal to the previous one. For
        // example, a repeated (start, null) is dropped, while changing it to (start, end) passes.
        val dates = model.dateChangeObservable
            .debounce(50, TimeUnit.MILLISECONDS)
            .filter { it.first != null }
            .distinctUntilChanged { previous, current -> !passPeriod(previous, current) }

        // combineLatest waits until all four sources have emitted once; after that, any change
        // recomputes the done icon and revert visibility, and the combined values are ignored.
        disposer += Observable.combineLatest(dates, eventModel, description, inputOptionSubject) { _, _, _, _ ->
            doneIconState.onNext(if (isChanged()) DoneIconState.DONE else DoneIconState.NONE)
            revertVisible.postValue(userRequestChange() && !isNew() && isChanged())
        }.subscribe()

        // Dates are taken into account only after the transaction has been started
        val dateChanged = controllerReady.take(1).switchMap { dates }

        // Only a new card starts a transaction here. Each error is logged and retried after 1
        // second, with no retry limit, so controllerReady becomes true only once the start
        // succeeds.
        if (isNew()) {
            disposer += startNewTransaction()
                .doOnError { Timber.w(it) }
                .retryWhen { errors -> errors.delay(1, TimeUnit.SECONDS) }
                .subscribe(
                    {
                        Timber.d("controllerReady true")
                        controllerReady.onNext(true)
                    },
                    { Timber.w(it) }
                )
        }

        // The first date after the transaction is ready enables the done icon of a new card, even
        // before isChanged is evaluated.
        disposer += dateChanged
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (isNew()) {
                        doneIconState.onNext(DoneIconState.DONE)
                    }
                },
                { Timber.w(it) }
            )

        // Positions load right away for the default start date, or for today when there is none.
        // After that they reload for each new start date once the transaction is ready.
        disposer += dateChanged
            .startWith(Pair<LocalDate?, LocalDate?>(model.defaultStartTime?.toLocalDate(), null))
            .subscribe { pair ->
                employeePositionSelectionViewModel.loadEmployeePositions(model.personUUID, pair.first?.toDate() ?: Date())
            }

        // An existing event is read by its local UUID; processEventData then fills the card.
        model.eventUUID?.let { onOpenEvent(it) }

        // The picker is shown, and the option and document icons stay hidden until event data sets
        // them.
        monthPickerLifeData.hide.onNext(false)
        optionIconState.onNext(false)
        iconDocVisibility.onNext(false)

        // The results of requestOptions are ignored here. The month picker opens on the default
        // date or today, and the start is preselected only when a default start exists.
        if (isEditable.value == true) {

            disposer += requestOptions().subscribe(
                {
                    //empty
                },
                {}
            )
            monthPickerLifeData.month.onNext(model.defaultDateSubject.value ?: LocalDate())
            if (model.defaultStartTime != null) {
                monthPickerLifeData.selectedDates.onNext(Pair(model.defaultStartTime?.toLocalDate() ?: LocalDate.now(), null))
            }
        }

        // Emits only after a position, a date pair and a non-null option have each arrived. A
        // repeated date pair from repeatDates bypasses that gate, and switchMap drops a preview
        // still in flight when a newer period comes.
        val vacationResult = Observable
            .combineLatest(
                employeePositionSelectionViewModel.selectedEmployeePositionChainId.distinctUntilChanged(),
                dateChanged,
                inputOptionSubject.filter { it != null }.map { vacationType }.distinctUntilChanged()
            ) { _, period, type -> period to type }
            .map { it.first }
            .mergeWith(repeatDates)
            .switchMap { period ->
                val currentChainId = if (employeePositionSelectionViewModel.selectedEmployeePositionChainId.getDataValue() != -1L) {
                    employeePositionSelectionViewModel.selectedEmployeePositionChainId.getDataValue()
                } else {
                    null
                }
                // When no end date is chosen, the preview covers a single day, from start to
                // start. cache shares one preview chain between both subscribers.
                pvuc(
                    model.personUUID,
                    period.first!!.toDate(),
                    (period.second ?: period.first!!).toDate(),
                    vacationType,
                    CallingScreenType.CALENDAR,
                    currentChainId
                )
                    .filter { it != null }
                    .doOnNext { Timber.d("Vacation preview for $period, chain $currentChainId: ${it.resultCode}") }
            }
            .cache()

        // Any result, even an error one, makes the done icon clickable again; only the ERROR code
        // shows the preview's message.
        disposer += vacationResult
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result: VacationPreviewResult ->
                    doneIconClickable.onNext(true)
                    if (result.resultCode == PreviewResultCode.ERROR) {
                        result.errorMessage?.let { errorInformerMessage.onNext(it) }
                    }
                },
                { e ->
                    Timber.w(e)
                    e.message?.let(errorInformerMessage::onNext)
                }
            )

        // Unlike the preview, this does not wait for the transaction; each date pair asks for the
        // backend duration, and a newer pair cancels the older request.
        val holidaysOnVacationWithDates = dates
            .switchMap { period ->
                getVacationDuration(period).map { duration ->
                    Triple(duration, period.first, period.second)
                }
            }

        disposer += holidaysOnVacationWithDates.subscribe { (duration, dateStart, dateEnd) ->
            Timber.d("Vacation duration $duration for $dateStart - $dateEnd")
        }

        vacationDuration = holidaysOnVacationWithDates.map { it.first }

        // For a period from the 1st to the 5th of a month, getDurationDate gives 5, paired with
        // the backend duration of that period.
        vacationDurationWithPeriod = holidaysOnVacationWithDates
            .map { (duration, dateStart, dateEnd) ->
                if (dateStart == null && dateEnd == null) {
                    0L to 0L
                } else {
                    getDurationDate(dateStart, dateEnd).toLong() to duration
                }
            }

        // Size of the period text depends on the font scale
        fun intervalSize(): Int {
            // Picks the smaller title size while the font scale stays below 21/18 of normal. At
            // scale 1.0, 18 < 21 gives size_title2_scaleOn; at scale 1.3, 23.4 is not below 21, so
            // the fixed size 21 is used.
            val displayMetrics: DisplayMetrics = model.resourceProvider.displayMetrics
            return if (displayMetrics.scaledDensity * 18 < displayMetrics.density * 21) {
                ru.gardetra.sbis.design.R.dimen.size_title2_scaleOn
            } else {
                ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_size_21
            }
        }

        // replay(1).refCount keeps the last text for new subscribers while at least one subscriber
        // is attached.
        dateSelectionStringObservable = holidaysOnVacationWithDates
            .mapPeriod(
                context,
                ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_standard_padding,
                ru.gardetra.sbis.design.R.color.text_color_black_3
            ) { intervalSize() }
            .replay(1)
            .refCount()

        // Preview for the displayed month while no dates are selected
        val firstCall = employeePositionSelectionViewModel.selectedEmployeePositionChainId
            .startWith(RxContainer<Long>(null))
            .switchMap { chainId ->
                monthPickerLifeData.month.observable
                    .debounce(10, TimeUnit.MILLISECONDS)
                    .distinctUntilChanged()
                    .filter { selectedDates?.first == null }
                    .switchMap { month -> periodsVacationUseCase(model.personUUID, chainId.value, month.toDate()) }
                    .filter { it.resultCode != PreviewResultCode.ERROR }
                    .take(1)
            }
            .filter { selectedDates?.first == null }

        // Hidden for the unpaid option or an unpaid event; the two sources are merged, so the
        // latest emission of either decides.
        disposer += inputOptionSubject
            .map { it.type != TimeOffType.WITHOUT_PAY }
            .mergeWith(eventModel.map { it.value?.type != EventType.FACT_VACATION_WITHOUT_PAY })
            .subscribe { vacationInfoVisible.postValue(it) }

        // The Boolean marks the source. Date-based previews (true) may raise the taken-in-advance
        // warning. Month previews from firstCall (false) cannot; they run per chain id, only while
        // no start date is selected, and keep the first non-error result.
        val preVacationPeriodModel = Observable.merge(
            vacationResult.map { Pair<VacationPreviewResult?, Boolean>(it, true) },
            firstCall.map { Pair<VacationPreviewResult?, Boolean>(it, false) }
        )

        // Waits for eventModel to emit once, then rebuilds the model on each preview or event
        // change.
        val vacationPeriodModelObservable = Observable.combineLatest(preVacationPeriodModel, eventModel) { pair, container ->
            buildVacationPeriodModel(pair, container)
        }

        // The unwanted-period stream only has to emit before a model is posted; its value is
        // discarded.
        disposer += Observable
            .combineLatest(
                vacationPeriodModelObservable,
                unwantedPeriod(model.dateChangeObservable.filter { it.first != null }.map { Pair(it.first!!, it.second) }, context)
            ) { periodModel, _ -> periodModel }
            .subscribe(
                { result ->
                    vacationPeriod.postValue(result)
                },
                { Timber.w(it) }
            )

        // Any subtype choice is reported as a card change.
        disposer += subtypeSelected.subscribe {
            onEventCardChange.onNext(Unit)
        }

        // Keeps the action-complete stream subscribed for the life of the ViewModel; its results
        // are consumed by save and delete.
        disposer += vacationActionComplete
            .subscribe(
                {

                },
                {

                }
            )

        // Starts listening for schedule-creation callbacks after all card streams are wired.
        subscribeCallbackSchedule()
    }

    // A NEED_SIGN result opens the document with the schedule-change tag, but only when the
    // feature is enabled.
    private var scheduleCompleteCallback = object : CreateScheduleCompleteCallback() {
        override fun onEvent(entry: CreateScheduleResult) {
            Timber.d("CreateScheduleCompleteCallback oneEvent $entry ${entry.docId}")
            if (entry.syncErrorCode == SyncErrorCode.NEED_SIGN && isScheduleVacationAvailable) {
                openDocId(entry.docId, "PlanVacationScheduleChange")
            }
        }
    }

    private fun buildVacationPeriodModel(
        pair: Pair<VacationPreviewResult?, Boolean>,
        container: RxContainer<EventDto>
    ): VacationPeriodModel {
        val preview = pair.first
        val showWarning = pair.second

        // When the preview start falls in a later year than today, the year-end balance is used.
        // For example, in year N a start in N+1 uses vacationBalanceOnYearEnd. With no preview,
        // today's year is compared with itself, so the start-date balance is used.
        val periodsOnDateStart = if (LocalDate().year >= LocalDate(preview?.dateStart ?: Date()).year) {
            preview?.vacationBalanceOnDateStart
        } else {
            preview?.vacationBalanceOnYearEnd
        }

        // A negative value means days were taken in advance; with no preview this is false.
        val takenInAdvance = preview?.remainingDays?.toInt()?.let { it < 0 } ?: false

        // Cut to Int. The sign chooses the text below: positive means days remain, negative means
        // days taken in advance, zero means all days are distributed.
        val remainingDays = preview?.remainingDays?.toInt()

        var remainText = ""
        var errorText = ""
        when {
            // With no preview nothing is shown. A preview without remaining days shows its error
            // message, or nothing if the message is null.
            preview == null && remainingDays == null -> Unit
            remainingDays == null -> {
                errorText = preview?.errorMessage ?: ""
            }
            // For example, 5 gives the remaining-total text with the plural form for 5 days.
            remainingDays > 0 -> {
                remainText = resources.getString(
                    ru.gardetra.sbis.calendar.design.R.string.calendar_design_event_card_days_remain_total,
                    resources.getQuantityString(ru.gardetra.sbis.calendar.design.R.plurals.calendar_design_plurals_days, remainingDays, remainingDays)
                )
            }
            // For example, -3 gives the taken-in-advance text for 3 days. It is also pushed as a
            // warning only for a date-based preview.
            remainingDays < 0 -> {
                remainText = resources.getString(
                    ru.gardetra.sbis.calendar.design.R.string.calendar_design_event_card_taken_in_advance,
                    resources.getQuantityString(
                        ru.gardetra.sbis.calendar.design.R.plurals.calendar_design_plurals_days,
                        abs(remainingDays),
                        abs(remainingDays)
                    )
                )
                if (showWarning) {
                    warningInformerMessage.onNext(remainText)
                }
            }
            else -> {
                remainText = resources.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_event_card_all_days_are_distributed)
            }
        }

        // Uses the balance chosen above, so the start-date info may in fact be the year-end
        // balance.
        val info = periodsOnDateStart?.toVacationInfo()

        val periodsOnYearEnd = preview?.vacationBalanceOnYearEnd
        // The year-end info always uses the year-end balance and carries the at-end caption.
        val infoAtYearEnd = periodsOnYearEnd?.toVacationInfo(
            resources.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_event_card_vacation_info_at_end)
        )

        // An error flag is set only for a non-blank error text; a missing remaining count is
        // passed as 0.
        return VacationPeriodModel(
            info,
            infoAtYearEnd,
            remainText,
            errorText.isNotBlank(),
            errorText,
            "",
            takenInAdvance,
            remainingDays ?: 0,
            showWarning,
            preview?.dateStart
        )
    }

    // Nothing happens until the event has loaded. On success controllerReady lets date changes
    // reach the preview, and the card becomes editable; a failure only shows its message.
    override fun requestChange() {

        val event = eventModel.getDataValue() ?: return

        disposer += startTransactionEditVacationUseCase(host.personUUID, event)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    controllerReady.onNext(true)
                    isEditable.value = true
                    descVisible.value = true
                    optionIconState.onNext(false)
                    disposer += requestOptions().subscribe(
                        {
                            //empty
                        },
                        {}
                    )
                    isSubtypeVisible.value = true
                },
                {
                    it.message?.let(errorInformerMessage::onNext)
                }
            )
    }

    // A new card counts as changed by the base check or an option change. An existing event counts
    // as changed by description, option, or a start or end that falls on another local date than
    // the stored one.
    override fun isChanged(): Boolean {
        if (isNew()) {
            if (super.isChanged() || isInputOptionChanged()) {
                return true
            }
        } else {
            val dataValue = eventModel.getDataValue() ?: return false

            // With no end chosen, the start stands in for the end. For example, a stored
            // first-to-fifth event with only the first selected compares first against fifth and
            // reports a change.
            val endDate = host.endDateSubject.getDataValue() ?: host.startDateSubject.getDataValue()

            if (
                description.getDataValue() != (eventModel.getDataValue()?.eventDescription ?: "") ||
                isInputOptionChanged()
            ) return true

            if (host.startDateSubject.getDataValue()?.toLocalDate() != LocalDate(dataValue.timeStart) ||
                endDate?.toLocalDate() != LocalDate(dataValue.timeEnd)
            ) {
                return true
            }
        }

        return false
    }

    // Any chosen end date counts as a change for a new card.
    override fun isNewEndDateChange(): Boolean {
        return host.endDateSubject.getDataValue() != null
    }

    // The start counts as changed only when its local date differs from the default start.
    override fun isNewStartDateChange(): Boolean {
        return host.startDateSubject.getDataValue()?.toLocalDate() != host.defaultStartTime?.toLocalDate()
    }

    /**
     * An option without pay maps to WITHOUT_PAY; any other option is ANNUAL.
     */
    private val vacationType: VacationType
        get() {
            // Recomputed on each read from the current input option.
            return when (inputOption.type) {
                TimeOffType.WITHOUT_PAY -> VacationType.WITHOUT_PAY
                else -> VacationType.ANNUAL
            }
        }

    override fun onCleared() {
        super.onCleared()

        // Disables the subscription and drops the stored references after the base cleanup.
        subscription?.disable()
        completeEvent = null
        subscription = null
    }

    override fun processEventData(dto: EventDto) {
        super.processEventData(dto)

        // Setting eventModel feeds every combineLatest that waits on it, including the period
        // model and the change check.
        eventModel.setDataValue(dto)
        eventType = dto.type

        // While the user is editing, a re-read of the event does not overwrite the chosen dates or
        // description.
        if (!userRequestChange()) {
            host.startDateSubject.setDataValue(LocalDateTime(dto.timeStart))
            host.endDateSubject.setDataValue(LocalDateTime(dto.timeEnd))
            description.setDataValue(dto.eventDescription)
        }

        // The three planned states get their own colours; every other type keeps the default
        // vacation toolbar colour.
        val color: Int = when (eventType) {
            EventType.PLAN_VACATION -> EventTypeColor.PLAN_VACATION.getBackgroundColor(themedContext)
            EventType.PLAN_VACATION_ON_AGREEMENT -> EventTypeColor.AGREE_VACATION.getBackgroundColor(themedContext)
            EventType.PLAN_VACATION_ON_DELETION -> EventTypeColor.DELETE_VACATION.getBackgroundColor(themedContext)
            else -> host.resourceProvider.getColor(ru.gardetra.sbis.calendar.design.R.color.calendar_design_vacation_card_toolbar_color)
        }

        eventColor.onNext(SbisColor.Int(color))
        // Falls back to the draw title, then to an empty string.
        toolbarTitle.onNext(dto.viewModel.title ?: dto.drawInfo.title ?: "")

        progressBarVisibility.value = false

        // Options are built only when there is more than one action, with "open document" (value
        // 3) first when a document exists. One action or none clears the list.
        if (dto.actions.size > 1) {
            bottomSheetAction = eventActionToOption(dto.actions)
                .mapTo(ArrayList()) { BottomSheetOption.createSimpleOption(it.name, it.optionValue) }
            dto.documentUuid?.let {
                bottomSheetAction.add(
                    0,
                    BottomSheetOption.createSimpleOption(
                        host.resourceProvider.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_open_doc),
                        3
                    )
                )
            }
        } else {
            bottomSheetAction.clear()
        }

        if (!userRequestChange()) {
            // The document icon shows only when there are no options, a document exists, and the
            // type is one of the four listed.
            iconDocVisibility.onNext(
                bottomSheetAction.isEmpty() &&
                        dto.documentUuid != null &&
                        eventType in listOf(
                    EventType.FACT_VACATION,
                    EventType.PLAN_VACATION_ON_AGREEMENT,
                    EventType.PLAN_VACATION_ON_DELETION,
                    EventType.FACT_VACATION_WITHOUT_PAY
                )
            )
            optionIconState.onNext(!bottomSheetAction.isEmpty())

            descVisible.postValue(!dto.eventDescription.isNullOrEmpty())
        }

        // Only the option of type VACATION_TYPE sets the card's option.
        dto.inputOptions.find { it.optionType == InputOptionType.VACATION_TYPE }?.let {
            inputOption = it.toCreationType()
        }

        // Keeps the position selector on the event's chain.
        dto.chainId?.let { chain ->
            employeePositionSelectionViewModel.setSelectedChainId(chain)
        }
    }

    // A start before today opens the past-period dialog and stops the save; a start today or
    // later, or no start at all, passes.
    private fun checkPastPeriod(pair: Pair<LocalDate?, LocalDate?>): Boolean {
        if (pair.first?.isBefore(LocalDate.now()) == true) {
            showDialogPastPeriod()
            return true
        }
        return false
    }

    /**
     * Сообщение об ошибково в тулбаре
     */
    private fun informerError(s: String) {
        // Empty messages are not shown.
        if (s.isNotEmpty()) informerErrorShow.onNext(s)
    }

    fun requestCancel() {
    }

    // Agreeing re-emits the last offered list through showVacationsList; refusing saves with an
    // empty selection.
    internal fun requestReplaceVacation(replace: Boolean) {
        if (replace) {
            acceptRequestReplace.onNext(Unit)
        } else {
            save(arrayListOf())
        }
    }

    // Refusing ends the save state without saving; agreeing saves again, and this time the past
    // check is skipped.
    internal fun requestSavePastVacation(accept: Boolean) {
        acceptSavePast = accept
        if (accept) {
            save(null)
        } else {
            finishProcess()
        }
    }

    // Restores the stored description, dates and vacation type, then re-applies the subtype
    // selection.
    fun revertChanges() {
        val event = eventModel.getDataValue() ?: return

        description.setDataValue(event.eventDescription ?: "")
        host.startDateSubject.setDataValue(LocalDateTime(event.timeStart))
        host.endDateSubject.setDataValue(LocalDateTime(event.timeEnd))

        event.inputOptions.find { it.optionType == InputOptionType.VACATION_TYPE }?.let {
            inputOption = it.toCreationType()
        }
        selectedSubType()
    }

    // Подготовка к сохранению
    private fun savingProcess() {
        // Blocks the done icon and the picker for the duration of a save.
        doneIconClickable.onNext(false)
        pickerEnable.postValue(false)
    }

    /**
     * Завершить сохранение отпуска
     */
    private fun finishProcess() {
        // Also clears the past-period answer, so the next save asks again.
        doneIconClickable.onNext(true)
        pickerEnable.postValue(true)
        acceptSavePast = null
    }

    // A missing side is replaced by the other, so a start with no end is measured as one day; with
    // no dates at all the result is 0.
    private fun getVacationDuration(pair: Pair<LocalDate?, LocalDate?>?): Observable<Long> {
        return when {
            pair?.first == null && pair?.second == null -> Observable.just(0L)
            else -> {
                val startDate = pair?.first ?: pair?.second
                val endDate = pair?.second ?: pair?.first
                host.interactor.calendarEventsCommandWrapper.getVacationDuration(host.personUUID, startDate!!.toDate(), endDate!!.toDate())
            }
        }
    }

    fun requestApproveSchedule(agree: Boolean) {
        // Requires a selected start date; the !! throws when none is selected.
        val startDay = monthPickerLifeData.selectedDates.value?.first?.toDate()!!

        if (isScheduleVacationAvailable) {
            // With the feature enabled, the answer is ignored and a schedule change is requested
            // on the IO dispatcher. Its NEED_SIGN result is handled by the flow started in init.
            viewModelScope.launch(Dispatchers.IO) {
                createVSChangeUseCase.createPVSChange(host.personUUID, startDay, selectedChainId())
            }
        } else if (agree) {
            disposer +=
                createAndStartVacationUseCase(host.personUUID, startDay)
                    .doOnSubscribe { savingProcess() }
                    .doOnTerminate(::finishProcess)
                    .delay(3000, TimeUnit.MILLISECONDS)
                    .subscribe(
                        {
                            // Success
                            successCreate(startDay)
                        },
                        {
                            when (it) {
                                is CannotCreateVacationSchedule -> {
                                    informerError(resources.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_error_cannot_create_vacation_schedule))
                                }
                                else -> {
                                    it.message?.let(::informerError)
                                }
                            }
                            successCreate(startDay)
                        }
                    )
        } else {
            successCreate(startDay)
        }
    }

    // Needs a selected start date (the !! on the start throws otherwise); a missing end makes it a
    // one-day vacation.
    fun save(selected: ArrayList<Long>? = null) {
        savingProcess()

        val dates = monthPickerLifeData.selectedDates.value

        val startDay = dates?.first?.toDate()!!
        val endDay = dates?.second?.toDate() ?: startDay

        if (acceptSavePast != true) {
            // Returns with the save state still set, and the dialog answer then either resumes or
            // ends the save.
            if (checkPastPeriod(dates!!))
                return
        }

        // Lets restartTransaction dispose this save's subscription when the backend reports an
        // error.
        val disposable = SerialDisposable()

        val chainId = if (employeePositionSelectionViewModel.selectedEmployeePositionChainId.getDataValue() != -1L) {
            employeePositionSelectionViewModel.selectedEmployeePositionChainId.getDataValue()
        } else {
            null
        }

        // Any type other than unpaid is created as annual vacation with the selection and the
        // forceFact flag.
        val createVacationItem: Single<out Any> = if (vacationType != VacationType.WITHOUT_PAY) {
            createAnnualVacationUseCase(startDay, endDay, description.getDataValue(), selected, chainId, forceFact)
        } else {
            createUnpaidVacationUseCase(host.personUUID, startDay, endDay, description.getDataValue(), chainId)
        }

        // A timeout surfaces as TimeoutException, which closes the card in the error handler
        // below. The outcome is read from the action result that follows the creation.
        val saveDisposable = createVacationItem
            .timeout(15000, TimeUnit.MILLISECONDS)
            .flatMapObservable { result ->
                vacationActionComplete
                    .map { result to it }
                    .take(1)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { (_, actionResult) ->
                when (actionResult.syncCode) {
                    // The sync code of the action result that follows creation chooses the
                    // outcome; codes not listed close the card as a success.
                    VacationSyncCode.NONE -> {
                        successCreate(startDay)
                    }
                    // Left to the filter below, which opens the document to sign.
                    VacationSyncCode.WARNING_NEED_SIGN -> {
                    }
                    // The approval dialog gets the year of the created vacation's start, or of the
                    // selected start when the result has none.
                    VacationSyncCode.WARNING_NEED_TO_SHEDULE_AGREE -> {
                        val calendar = Calendar.getInstance()
                        calendar.time = actionResult.vacation?.item?.getFieldFactVacationDto()?.dateStart ?: startDay
                        showDialogApproveSchedule(calendar.getYear())
                        finishProcess()
                    }
                    VacationSyncCode.ERROR_OTHER, VacationSyncCode.ERROR_LOGIC -> {
                        errorInformerMessage.onNext(actionResult.errorMessage ?: resources.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_server_response_server_error))
                        finishProcess()
                        // The transaction is restarted and the same dates are sent again, so the
                        // preview is refreshed after the failed save.
                        restartTransaction(startDay, endDay, disposable, eventModel.getDataValue())
                    }
                    else -> {
                        successCreate(startDay)
                    }
                }

            }
            .filter { (_, actionResult) -> actionResult.syncCode == VacationSyncCode.WARNING_NEED_SIGN }
            .switchMap { (_, actionResult) ->
                val fact = actionResult.vacation?.item?.getFieldFactVacationDto()
                // The start date is kept for scrollBeforeCloseCard.
                scrollAfterEventCreationDate = fact?.dateStart
                // Emits the document UUID from an IO coroutine and never completes; nothing is
                // emitted when there is no UUID, and disposing cancels the job.
                Observable.create<UUID> { emitter ->
                    val job = CoroutineScope(Dispatchers.IO).launch {
                        fact?.docUuid?.let(emitter::onNext)
                    }
                    emitter.setCancellable { job.cancel() }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .take(1)
            .doOnNext {
                // The document opens with an empty tag; the card is marked to close 3 seconds
                // later.
                clickOpenDoc.onNext(Triple(it, "", null))
            }
            .delay(3000, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    closeAfterResume = true
                },
                {
                    // A timeout closes the card. A backend exception re-enables the done icon and
                    // shows its user message, or a generic server error when the message is blank;
                    // other errors are only logged.
                    finishProcess()
                    Timber.w(it)
                    when (it) {
                        is TimeoutException -> onCloseCard.onNext(true)
                        is SbisException -> {
                            doneIconState.onNext(DoneIconState.DONE)
                            if (it.errorUserMessage.isNotBlank()) {
                                errorInformerMessage.onNext(it.errorUserMessage)
                            } else {
                                onErrorInformerShow.onNext(ru.gardetra.sbis.calendar.design.R.string.calendar_design_server_response_server_error)
                            }
                        }
                    }
                }
            )

        // The same subscription is also added to disposer, so it ends with the ViewModel if it is
        // not restarted earlier.
        disposable.set(saveDisposable)
        disposer += saveDisposable
    }

    // Asks the calendar to scroll to the given date, reports a created event to the review
    // feature, then closes the card.
    private fun successCreate(dateTo: Date) {
        host.rxBus.post(ScrollAfterEventCreationEvent(
            dateTo))
        host.interactor.reviewFeature?.onEvent(CalendarReviewEvent.EVENT_CREATED, 300)
        onCloseCard.onNext(true)
    }

    fun onDeleteClick() {
        // Requires an event UUID. A false result from the delete call ends the chain with no
        // message. Otherwise the next action result closes the card (false, unlike creation), or
        // its error message is shown.
        disposer += deleteVacationUseCase(host.eventUUID!!)
            .filter { it }
            .flatMapObservable { vacationActionComplete.take(1) }
            .doOnSubscribe { pickerEnable.postValue(false) }
            .doOnTerminate { pickerEnable.postValue(true) }
            .subscribe(
                { complete ->
                    if (complete.errorMessage.isNullOrEmpty()) {
                        onCloseCard.onNext(false)
                    } else {
                        errorInformerMessage.onNext(complete.errorMessage!!)
                    }
                },
                { error ->
                    errorInformerMessage.onNext(
                        error.message ?: resources.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_vacation_try_later)
                    )
                }
            )
    }

    override fun onDeleteCardClick() {
        onDeleteClick()
    }

    /**
     * A vacation is never periodic, so both choices delete it.
     */
    override fun deletePeriodicEvent(deleteAll: Boolean) {
        onDeleteClick()
    }

    // Only the signing path of save sets this date, so the post is skipped otherwise.
    fun scrollBeforeCloseCard() {
        scrollAfterEventCreationDate?.let {
            host.rxBus.post(ScrollAfterEventCreationEvent(it))
        }
    }

    // Completes when the rollback of the open transaction ends.
    override fun acceptCloseCard(): Completable {
        //Удалить транзакцию с бэка
        return rollbackTransactionVacationUseCase()
    }

    private fun subscribeCallbackSchedule() {
        // Errors from the callback stream are ignored.
        disposer += createAndStartVacationUseCase.subscribeCallback()
            .subscribe(
                { entry ->
                    scheduleCompleteCallback.onEvent(entry)
                },
                {
                    // Do nothing
                }
            )
    }

    // Reads the person's calendar first; its UUID is required to open the transaction.
    private fun startNewTransaction(): Completable {
        return getCalendarByPersonUuid().flatMapCompletable { setting ->
            startNewTransactionVacationUseCase(host.personUUID, setting.uuid)
        }
    }

    // Disposes the current save subscription before restarting. A new card opens a new
    // transaction; an existing one requires its event (!!) to restart editing. The dates are
    // emitted only on success.
    private fun restartTransaction(dateStart: Date, dateEnd: Date, disposable: Disposable, event: EventDto?) {
        disposable.dispose()

        disposer += (
                if (isNew()) startNewTransaction()
                else startTransactionEditVacationUseCase(event!!.personUuid, event)
                ).subscribe(
                {
                    repeatDates.onNext(LocalDate(dateStart) to LocalDate(dateEnd))
                },
                {
                    Timber.w(it)
                }
            )
    }

    @AnyThread
    private fun showDialogChooseVacation(list: ArrayList<VacationInfoDto>) {
        // May be called from any thread; subscribers choose their own scheduler.
        showRequestPlanVacations.onNext(list)
    }

    private fun showDialogPastPeriod() {
        showRequestPastPeriod.onNext(Unit)
    }

    private fun showDialogApproveSchedule(year: Int) {
        showRequestApproveSchedule.onNext(year)
    }

    private fun userRequestChange(): Boolean {
        // Reads isEditable, which turns true only once editing has been granted.
        return isEditable.value == true
    }

    // Both ends are counted: from the 1st to the 5th gives 4 + 1 = 5; a single known date gives 1.
    private fun getDurationDate(dateStart: LocalDate?, dateEnd: LocalDate?): Int {
        return if (dateStart == null && dateEnd == null) {
            0
        } else {
            Days.daysBetween((dateStart ?: dateEnd), (dateEnd ?: dateStart)).days + 1
        }
    }

    /**
     * Сгенерировать информацию по отпуску
     */
    private fun VacationBalanceDto.toVacationInfo(endDate: String? = null): VacationInfo {
        // Uses the balance date; the optional text becomes the caption for the year-end info.
        return VacationInfo.fromVacationBalanceNodeDto(endDate, date.toDate(), balanceTree, themedContext)
    }

    // A stub option never counts as a change. An existing event compares against its first input
    // option, and a new card against the host's option.
    private fun isInputOptionChanged(): Boolean {
        return if (!isInputOptionStub) {
            if (!isNew()) {
                val first = eventModel.getDataValue()?.inputOptions?.firstOrNull()?.toCreationType()
                if (inputOption != first) {
                    return true
                }
            }
            return isNew() && inputOption != host.inputOption
        } else {
            false
        }
    }

    // Reads the document by its numeric id and uses only the first non-null result. Errors are
    // logged, and the UUID is passed on with the tag.
    private fun openDocId(documentId: Long, nameTag: String = "") {
        viewModelScope.launch {
            host.interactor.docInfoWrapper.read(documentId)
                .filterNotNull()
                .take(1)
                .catch { error -> Timber.e(error) }
                .collect { doc ->
                    clickOpenDoc.onNext(Triple(doc.uuid, nameTag, null))
                }
        }
    }

    /**
     * Equal consecutive events are processed once and null events are skipped. An error hides the
     * progress bar and ends the reading.
     */
    private fun onOpenEvent(eventUUID: UUID) {
        // Runs in the exception-handling scope and keeps collecting, so later updates of the same
        // event refill the card.
        exceptionHandlingScope.launch {
            newCrudUsecaseWrapper.readEventUseCase.readByLocalUuid(eventUUID)
                .map { it.event }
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

    // Returns null for the -1 placeholder, like the chain ids in the preview and in save.
    private fun selectedChainId(): Long? =
        if (employeePositionSelectionViewModel.selectedEmployeePositionChainId.getDataValue() != -1L) {
            employeePositionSelectionViewModel.selectedEmployeePositionChainId.getDataValue()
        } else {
            null
        }

    /**
     * The event keeps its vacation type as an input option: key "1" is the unpaid one.
     */
    private fun InputOption.toCreationType(): TimeOffCreationType =
        TimeOffCreationType(
            optionTitle,
            if (key == OPTION_KEY_UNPAID_VACATION) TimeOffType.WITHOUT_PAY else TimeOffType.WITH_PAY
        )

    /**
     * Один период выбран, если изменились его даты.
     */
    private fun passPeriod(previous: Pair<LocalDate?, LocalDate?>, current: Pair<LocalDate?, LocalDate?>): Boolean =
        previous != current

    companion object {
        private const val OPTION_KEY_ADDITIONAL_VACATION = "2"
        private const val OPTION_KEY_ANNUAL_VACATION = "0"
        private const val OPTION_KEY_UNPAID_VACATION = "1"
    }
}

private const val PVS_MOBILE_CARD_FEATURE = "pvs_mobile_card"
