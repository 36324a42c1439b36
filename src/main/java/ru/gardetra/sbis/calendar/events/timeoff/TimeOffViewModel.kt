/*
 * Drives the time-off event card. In OPEN mode it reads an existing time-off document and fills
 * the card from it; otherwise it seeds a new event from a default or picked date and generates a
 * draft TimeOffDto whenever the employee position changes. RxJava chains built in init tie the
 * period picker, month picker, selected position and option type together, and recompute the
 * time-off duration (only for the working-off type) and the maximum allowed duration as the period
 * changes. Start and end live in the model's startDateSubject and endDateSubject: setStartTime,
 * processEventData and restoreDurationInterval write them, and the duration and save paths read
 * them. Saving validates the additional fields, writes them into rpDocument, then saves the
 * mutated eventModel; creating a vacation chains a use case into openDoc, which opens the created
 * document and later closes the card.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import android.content.Context
import android.text.Spannable
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.calendar.date.view.DatePickerBaseProperties
import ru.gardetra.sbis.calendar.date.view.FillSelectedDayDrawable
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.eventcards.base.view_model.BaseEventCardViewModel
import ru.gardetra.sbis.calendar.eventcards.base.view_model.CalendarEventCardsAdditionalFieldsModeProvider
import ru.gardetra.sbis.calendar.eventcards.base.view_model.CalendarEventDelegateOptions
import ru.gardetra.sbis.calendar.eventcards.base.view_model.CalendarEventDelegateOptionsImpl
import ru.gardetra.sbis.calendar.eventcards.data.DoneIconState
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModel
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.review.CalendarReviewEvent
import ru.gardetra.sbis.calendar_decl.calendar.data.ScrollAfterEventCreationEvent
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventDateCase
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventParam
import ru.gardetra.sbis.calendar_decl.calendar.events.CallingScreenType
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationType
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationTypeInfo
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.rx.livedata.getDataValue
import ru.gardetra.sbis.common.rx.livedata.setDataValue
import ru.gardetra.sbis.common.rx.scheduler.TensorSchedulers
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.crud.timeoff_controller.TimeOffRepository
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsGetModelsResult
import ru.gardetra.sbis.edo.additional_fields.mapper.to_ui.toUIModel
import ru.gardetra.sbis.edo.additional_fields.mapper.to_controller.toControllerModel
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository
import ru.gardetra.sbis.wheel_time_picker.DEFAULT_MAX_TIME_OFF_VALUE
import ru.gardetra.sbis.wheel_time_picker.PeriodPickerViewModel
import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesResult
import ru.gardetra.sbis.wtm_doc.generated.FactVacationDto
import ru.gardetra.sbis.wtm_doc.generated.PeriodTypeDto
import ru.gardetra.sbis.wtm_doc.generated.TimeOffDelta
import ru.gardetra.sbis.wtm_doc.generated.TimeOffCreationType
import ru.gardetra.sbis.wtm_doc.generated.TimeOffDto
import ru.gardetra.sbis.wtm_doc.generated.TimeOffDurationType
import ru.gardetra.sbis.wtm_doc.generated.TimeOffSettings
import ru.gardetra.sbis.wtm_doc.generated.TimeOffType
import timber.log.Timber
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * ViewModel карточки события «Отгул».
 */
internal class TimeOffViewModel(
    context: Context,
    model: EventCardModel,
    val toolbarColor: SbisColor,
    internal val periodPickerViewModel: PeriodPickerViewModel,
    private val createVacation: CreateVacationUseCase,
    private val employeePositionSelectionViewModel: EmployeePositionSelectionViewModel,
    private val linkDecoratorServiceRepository: Lazy<LinkDecoratorServiceRepository>,
    private val richTextConverter: RichTextConverter,
    private val networkUtils: NetworkUtils,
    private val additionalFieldsComponent: AdditionalFieldsComponent,
    private val docflowDI: MobileDocflowFactory,
    private val passageDI: PassageDI,
    private val timeOffRepository: TimeOffRepository
) : BaseEventCardViewModel<TimeOffDto>(context, model),
    CalendarEventDelegateOptions<TimeOffCreationType, TimeOffSettings, Pair<String, Boolean>> by CalendarEventDelegateOptionsImpl(
        model,
        EventType.TIME_OFF
    ) {

    /**
     * Becomes true only in setStartTime when the caller passes needInitStartTimeSelected = true;
     * nothing in this class resets it to false.
     */
    internal var allowShowStartPicker = false

    /**
     * Set to true by the success branch of openDoc(Observable, Date), after the created document
     * has been opened and the three-second delay has passed.
     */
    internal var closeAfterResume = false

    /**
     * End that setStartTime last wrote, always start plus defaultPeriod; isNewEndDateChange
     * compares the current end against it to decide whether a new card was changed.
     */
    private var initialEnd: LocalDateTime? = null

    /**
     * Start that setStartTime last wrote; baseline for isNewStartDateChange. While it is null, the
     * first date picked in the month picker is treated as the initial choice.
     */
    private var initialStart: LocalDateTime? = null

    override var eventType: EventType = EventType.TIME_OFF

    /**
     * Last time-off duration, fed either by the server delta request in init or by the
     * timeOffDelta of a processed event.
     */
    val deltaTime: BehaviorSubject<TimeOffDelta> = BehaviorSubject.create()
    /**
     * True while a getDelta request is in flight; doOnEach in the delta chain turns it off on
     * every notification, errors included.
     */
    val deltaTimeLoadVisibility: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Pairs written here are (text is non-blank, false) on success, and (false, false) for
     * non-working-off types or on a load error.
     */
    val deltaTimeFieldVisibility: BehaviorSubject<Pair<Boolean, Boolean>> = BehaviorSubject.create()
    /**
     * Evaluated once at construction, from the base-class value of isEditable, before init sets
     * isEditable to false.
     */
    val isSubtypeVisible: MutableLiveData<Boolean> = MutableLiveData(isEditable.value == true)


    /** Заголовок карточки отгула в тулбаре. */
    val toolbarTitle: BehaviorSubject<String> = BehaviorSubject.create()

    /** Отформатированное описание отгула. */
    val richTextDescription: BehaviorSubject<RxContainer<Spannable>> = BehaviorSubject.createDefault(RxContainer<Spannable>(null))

    /**
     * Request to show the vacation dialog; Unit carries no data.
     */
    val dialogVacation: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Filled by startPassage only when rpDocument holds a document; observers start passage with
     * this config.
     */
    val passageConfig: MutableLiveData<PassageConfig> = MutableLiveData()

    /**
     * Регламент документа.
     *
     * Изначально берётся из [EventCardModel], обновляется при обработке данных события.
     * Передаётся при генерации события.
     */
    internal var regulation: Regulation? = model.regulation
        /**
         * Only this class writes it: processEventData copies the document's regulation, and
         * generateEvent passes the current value to the generator.
         */
        private set

    /**
     * Equals isTablet, fixed at construction.
     */
    val collectMonthColoringData: Boolean = isTablet


    /**
     * Действия над событием: изменение и удаление; при открытии события добавляется открытие документа.
     */
    internal var bottomSheetAction: ArrayList<BottomSheetOption> = arrayListOf(
        BottomSheetOption.createSimpleOption(
            model.resourceProvider.getString(R.string.calendar_design_change),
            BUTTON_ID_CHANGE
        ),
        BottomSheetOption.createSimpleOption(
            model.resourceProvider.getString(R.string.calendar_design_delete),
            BUTTON_ID_DELETE
        )
    )

    /**
     * Delegates both reads and writes to model.selectedDates, so the card model stays the single
     * holder of the selected range.
     */
    override var selectedDates: Pair<LocalDate?, LocalDate?>? by object :
        ReadWriteProperty<TimeOffViewModel, Pair<LocalDate?, LocalDate?>?> {
        override fun getValue(thisRef: TimeOffViewModel, property: KProperty<*>): Pair<LocalDate?, LocalDate?>? =
            model.selectedDates

        override fun setValue(thisRef: TimeOffViewModel, property: KProperty<*>, value: Pair<LocalDate?, LocalDate?>?) {
            model.selectedDates = value
        }
    }

    /** Подписка на загрузку длительности отгула. */
    private val timeOffDeltaDisposable = SerialDisposable()

    /** Провайдер конфигурации и режима доп. полей. */
    private val additionalFieldsModeProvider = CalendarEventCardsAdditionalFieldsModeProvider(
        docflowDI.mobileDocflow(),
        passageDI.iPassage()
    ) { rpDocument.value }

    /** Документ, содержащий поля доп. полей. */
    val rpDocument = MutableLiveData<RpDocument>()

    /** Биндинги, которые создаются по доп. полям, дабы можно было отображать их на экране. */
    val additionalFields = MutableLiveData<List<BindingItem<*>>>()

    /** Результат проверки правил, по которому показывается диалог нарушений. */
    val rulesDialog: MutableLiveData<CheckRulesResult> = MutableLiveData()

    /** Запрос диалога «отгул длиннее рабочего дня». */
    val dialogAllDay: PublishSubject<Unit> = PublishSubject.create()

    /** Сообщение об ошибке документа отгула. */
    val errorEventMsg: MutableLiveData<String?> = MutableLiveData()

    /** Настройки отгулов сотрудника, загруженные с опциями. */
    private var timeOffSettings: TimeOffSettings? = null

    /** Режим «Весь день», показанный на карточке. */
    private var allDayLong = false

    /** Последняя выбранная длительность отгула, мс. */
    private var durationInterval: Int? = null

    /**
     * Runs after the property initializers above and before those declared below it. The order of
     * subscriptions matters: calculateTimeOffDelta must exist before the delta chain combines it.
     */
    init {
        // Выключаем режим редактирования
        isEditable.value = false
        // Для нового события подписываем состояние кнопки готово
        if (model.mode != EventCardModel.Mode.OPEN) {
            // Only new cards wire the done icon to date selection; opened events get their
            // done-state wiring from requestChange.
            doneStateSubscribe()
        }

        // OPEN loads an existing event, WITH_DATE starts from a known start time, and every other
        // mode starts an empty card where the user picks the day first.
        when (model.mode) {
            EventCardModel.Mode.OPEN -> {
                // On tablets the month picker stays visible for opened events; phones leave it as
                // it is.
                if (isTablet) {
                    monthPickerLifeData.hide.onNext(false)
                }
                // OPEN mode requires eventUUID; a null value throws here.
                onOpenEvent(model.eventUUID!!)
            }
            EventCardModel.Mode.WITH_DATE -> {
                // Phones hide the month picker because the date is already known; tablets keep it
                // visible.
                monthPickerLifeData.hide.onNext(!isTablet)

                // Falls back to the current moment when the card has no default start.
                val startTime = model.defaultStartTime ?: LocalDateTime()
                // Positions are loaded for the start date, since the available positions depend on
                // the date.
                employeePositionSelectionViewModel.loadEmployeePositions(model.personUUID, startTime.toDate())
                // useGrid = true makes a grid-started card take the time as is; the START picker
                // opens only when the card did not come from the grid.
                setStartTime(startTime.toDate(), true, true) {
                    if (!model.fromGrid) {
                        periodPickerViewModel.mode.onNext(PeriodPickerMode.START)
                    }
                }
                // The option icon is switched off for new cards.
                optionIconState.onNext(false)
            }
            else -> {
                // No date is known yet, so positions are loaded without one.
                employeePositionSelectionViewModel.loadEmployeePositions(model.personUUID)
                //После создания пустой карточки, переходим на выбор дня
                disposer += periodPickerViewModel.mode
                    .skipWhile { mode -> mode != PeriodPickerMode.START }
                    .skipWhile { mode ->
                        (mode != PeriodPickerMode.DATE_AND_TIME) || (periodPickerViewModel.allDayLong.value == true)
                    }
                    .take(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { periodPickerViewModel.mode.onNext(PeriodPickerMode.ONE_DAY_DURATION) }
                // The empty card shows the month picker so that a day can be chosen, starting at
                // the default date's month or the current month.
                monthPickerLifeData.hide.onNext(false)
                monthPickerLifeData.month.onNext(model.defaultDateSubject.value as LocalDate? ?: LocalDate())
                optionIconState.onNext(false)
            }
        }

        // Reacts to the first date picked in the month picker while no start has been set yet. A
        // new event gets start and end from that date; an existing one only opens the START
        // picker.
        disposer += monthPickerLifeData.selectedDatesWithNoTimePickerSubscribe.subscribe { selectedDate ->
            selectedDate?.let {
                // A selection without a first date is ignored.
                if (it.first != null) {
                    monthPickerLifeData.hide.onNext(true)
                    // After the first pick initialStart is set, so later picks in this
                    // subscription do nothing.
                    if (initialStart == null) {
                        val showPickerAction = { periodPickerViewModel.mode.onNext(PeriodPickerMode.START) }
                        when {
                            isNew() -> {
                                // initialStart is null in this branch, so allowShowStartPicker is
                                // left unchanged here.
                                setStartTime(
                                    it.first.toDate(),
                                    needInitStartTimeSelected = initialStart != null,
                                    onCompleteAction = showPickerAction
                                )
                            }
                            else -> showPickerAction()
                        }
                    }
                }
            }
        }

        // Период, для которого запрашивается длительность отгула.
        val minPeriodPickerTime = LocalDateTime.fromDateFields(Date(0))
        // Period stream for the duration request. For opened events both ends must be present, and
        // the 200 ms debounce drops intermediate edits. For new events options are loaded first
        // (and stored in timeOffSettings), and missing values are filled in: no start gives the
        // epoch instant in the device time zone, and no end gives start plus 30 minutes (start
        // 10:00 with no end becomes 10:00–10:30). throttleLast emits at most one period per 100
        // ms.
        val calculateTimeOffDelta = when (model.mode) {
            // При открытии документа используем диапазон выбранных дат
            EventCardModel.Mode.OPEN -> {
                Observable.combineLatest(
                    model.startDateSubject,
                    model.endDateSubject,
                    BiFunction { start: RxContainer<LocalDateTime>, end: RxContainer<LocalDateTime> ->
                        start to end
                    }
                )
                    .filter { (start, end) ->
                        start.value != null && end.value != null
                    }
                    .map { (start, end) -> start.value!! to end.value!! }
                    .debounce(200, TimeUnit.MILLISECONDS)
                    .distinctUntilChanged { (s1, e1), (s2, e2) ->
                        s1 == s2 && e1 == e2
                    }
                    .map { (start, end) -> start to end }
            }

            // При создании - после загрузки опций берём выбранный период
            else ->
                requestOptions()
                    .doOnNext { timeOffSettings = it }
                    .flatMap {
                        Observable.combineLatest(
                            model.startDateSubject,
                            model.endDateSubject,
                            BiFunction { start: RxContainer<LocalDateTime>, end: RxContainer<LocalDateTime> ->
                                val startTime = start.value ?: minPeriodPickerTime
                                startTime to (end.value ?: defaultPeriod(startTime))
                            }
                        )
                    }
                    .distinctUntilChanged { period1, period2 -> period1 == period2 }
                    .map { (start, end) -> start to end }
                    .throttleLast(100, TimeUnit.MILLISECONDS)
        }

        // При создании события генерируем его заново при смене должности сотрудника
        if (isNew()) {
            // Only new events regenerate the draft when the chain id changes. Each emission
            // launches a coroutine that generates a TimeOffDto from the current start and end and
            // writes every result into eventModel; the inner Observable itself never emits.
            disposer += employeePositionSelectionViewModel.selectedEmployeePositionChainId
                .distinctUntilChanged { chainId1, chainId2 -> chainId1 == chainId2 }
                .switchMap {
                    Observable.create<TimeOffDto> {
                        viewModelScope.launch {
                            val start = getDataValue(model.startDateSubject)?.toDate()
                            val end = getDataValue(model.endDateSubject)?.toDate()
                            // Without both start and end no draft is generated.
                            if (start != null && end != null) {
                                generateEvent(start, end).collect { event -> setDataValue(eventModel, event) }
                            }
                        }
                    }
                }
                .subscribe()
        }

        // Запрос длительности отгула
        val timeOffDelta =
            Observable.combineLatest<Pair<LocalDateTime, LocalDateTime>,
                    Boolean,
                    RxContainer<Long>,
                    TimeOffCreationType,
                    TimeOffDeltaLoadData>(
                calculateTimeOffDelta.distinctUntilChanged(),
                // Признак «Весь день»
                periodPickerViewModel.allDayLong.distinctUntilChanged(),
                // Выбранная должность сотрудника
                employeePositionSelectionViewModel.selectedEmployeePositionChainId
                    .distinctUntilChanged { t1, t2 ->
                        t1.value == t2.value
                    },
                // Тип отгула
                inputOptionSubject
                    .distinctUntilChanged(),
                Function4 { period: Pair<LocalDateTime, LocalDateTime>, allDayLong: Boolean,
                            chainId: RxContainer<Long>, option: TimeOffCreationType ->
                    TimeOffDeltaLoadData(
                        period.first,
                        period.second,
                        allDayLong,
                        mapToTimeOffType(option) == TimeOffType.WORKING_OFF,
                        chainId.value
                    )
                }
            )
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { data ->
                    if (!data.timeOffWorkingOff) {
                        // Non-working-off types hide the duration field and are filtered out right
                        // after, so no request is sent for them.
                        deltaTimeFieldVisibility.onNext(false to false)
                    }
                }
                .filter { data: TimeOffDeltaLoadData -> data.timeOffWorkingOff }
                .doOnNext {
                    // Показываем прогресс до получения ответа с бэка
                    deltaTimeLoadVisibility.onNext(true)
                }
                .switchMap { data ->
                    // Формируем запрос длительности отгулов
                    if (data.allDayLong) {
                        // For an all-day period only the dates are sent.
                        timeOffRepository.getDelta(
                            personUuid = model.personUUID,
                            personId = null,
                            timeStart = data.start.toLocalDate().toDate(),
                            timeEnd = data.end.toLocalDate().toDate(),
                            type = TimeOffType.WORKING_OFF,
                            allDayLong = true,
                            chainId = data.chainId,
                            documentId = getDataValue(eventModel)?.documentId
                        )
                    } else {
                        // switchMap drops the response of an earlier request when a newer period
                        // arrives. The all-day branch sends only dates (midnight), while this
                        // branch sends exact times.
                        timeOffRepository.getDelta(
                            personUuid = model.personUUID,
                            personId = null,
                            timeStart = data.start.toDate(),
                            timeEnd = data.end.toDate(),
                            type = TimeOffType.WORKING_OFF,
                            allDayLong = false,
                            chainId = data.chainId,
                            documentId = getDataValue(eventModel)?.documentId
                        )
                    }
                }
                // После получения ответа убираем прогресс бар
                .doOnEach {
                    // Runs for each notification, including the error, so the progress indicator
                    // never stays on after a failed request.
                    deltaTimeLoadVisibility.onNext(false)
                }
                .doOnError {
                    // On failure the duration field is hidden, and the informer names lost
                    // connectivity when the network check fails, otherwise a load error.
                    deltaTimeFieldVisibility.onNext(false to false)
                    // Не показываем информер, если в onError попал UninitializedPropertyAccessException
                    if (it !is UninitializedPropertyAccessException) {
                        onErrorInformerShow.onNext(
                            if (!networkUtils.isConnected()) {
                                R.string.calendar_design_no_internet_connection
                            } else {
                                R.string.calendar_design_time_off_delta_time_data_load_exception
                            }
                        )
                    }
                }
                .retryWhen { errors -> errors.flatMap { onEventCardChange.take(1) } }

        // Обрабатываем данные, полученные из ответа сервера
        timeOffDeltaDisposable.set(timeOffDelta.subscribe {
            // Shows the duration; the field becomes visible only when its text is non-blank.
            if (it != null) {
                deltaTime.onNext(it)
                deltaTimeFieldVisibility.onNext(it.text.isNotBlank() to false)
            }
        })

        // При получении выбранной даты, запрашиваем максимальную длительность отгула
        disposer += model.startDateSubject
            .observeOn(Schedulers.computation())
            .debounce(200, TimeUnit.MILLISECONDS)
            .switchMap { container ->
                container.value?.let { startDate ->
                    employeePositionSelectionViewModel.loadEmployeePositions(
                        model.personUUID,
                        startDate.toDate()
                    )

                    Observable
                        .just(
                            model.interactor.timeOffCommandWrapper
                                .getMaxDuration(model.personUUID, startDate.toDate())
                        )
                        .map { maxDuration: Long -> maxDuration }
                } ?: Observable.empty()
            }
            .observeOn(TensorSchedulers.androidUiScheduler)
            .doOnError {
                // Задаём значение по умолчанию для максимальной продолжительности,
                // если не удалось получить значение с сервера
                periodPickerViewModel.setMaxDurationTime(DEFAULT_MAX_TIME_OFF_VALUE)
            }
            .retryWhen { errors -> errors.take(1) }
            .subscribe {
                // Задаём максимальную длительность
                periodPickerViewModel.setMaxDurationTime(it)
            }

        // Подтип определяет, можно ли создать событие на весь день
        disposer += subtypeSelected.subscribe { subtype: Pair<String, Boolean> ->
            periodPickerViewModel.setCanCreateAllDayLongEvent(subtype.second)
            onEventCardChange.onNext(Unit)
        }

        // When all day is on and the newly chosen subtype forbids it, start and end are reset from
        // the current start (end = start + 30 minutes) and all day is then switched off. The
        // current start must be set, or the !! below throws.
        disposer += subtypeSelected
            .distinctUntilChanged()
            .filter { (periodPickerViewModel.allDayLong.value == true) && !it.second }
            .subscribe {
                val startDate = getDataValue(model.startDateSubject)
                    ?.toDateTime()
                    ?.toDate()!!
                setStartTime(
                    startDate,
                    false,
                    true
                ) { periodPickerViewModel.allDayLong.onNext(false) }
            }
        // Изменение галочки «Весь день» считаем изменением карточки
        disposer += periodPickerViewModel.allDayLong
            .subscribe {
                onEventCardChange.onNext(Unit)
            }

        // Each distinct document with additional fields and a known config pushes the config first
        // and then the UI models into the component; otherwise the block keeps its previous state.
        rpDocument
            .distinctUntilChanged()
            .observeForever { document ->
                val additionalFields = document.additionalFields
                val config = additionalFieldsModeProvider.getConfig()
                // Без доп. полей или конфигурации блок доп. полей не показываем.
                if (additionalFields != null && config != null) {
                    additionalFieldsComponent.setConfig(config)
                    additionalFieldsComponent.setModels { additionalFields.toUIModel() }
                }
            }

        // The read-only flag passed to the mode provider is the inverse of isEditable.
        isEditable.observeForever { isEditable ->
            additionalFieldsComponent.setMode(
                additionalFieldsModeProvider.getMode(!isEditable)
            )
        }

        // Non-null binding lists from the component are posted to additionalFields; null emissions
        // are skipped.
        viewModelScope.launch {
            additionalFieldsComponent.items.collect { bindingItems ->
                bindingItems?.let { fields -> additionalFields.postValue(fields) }
            }
        }
    }

    /** Обработчик исключений в корутинах. */
    private val errorHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e("Unmanaged exception: $exception")
    }

    /**
     * Indexed by getTitle with positions 0, 1 and 2, so the resource array must hold at least
     * three entries.
     */
    private val timeOffTypes: Array<String> =
        context.resources.getStringArray(R.array.calendar_design_time_off_types)

    /**
     * Формирование стандартного периода отгулов от назначенной даты: конец - дата + 30 минут
     */
    private fun defaultPeriod(time: LocalDateTime): LocalDateTime = time.plusMinutes(DEFAULT_TIME_OFF_PERIOD_MINUTES)

    /**
     * DONE as soon as a first date is selected, NONE while none is.
     */
    private fun doneStateSubscribe() {
        disposer += monthPickerLifeData.selectedDates.observable
            .map { selected -> if (selected.first != null) DoneIconState.DONE else DoneIconState.NONE }
            .subscribe { doneIconState.onNext(it) }
    }

    /**
     * Uses the host model's person UUID, the selected chain id (null for -1) and the current
     * regulation of this ViewModel.
     */
    private fun generateEvent(
        start: Date,
        end: Date,
    ): Flow<TimeOffDto> {
        with(host) {
            return interactor.timeOffCommandWrapper.generate(
                start,
                end,
                personUUID,
                selectedChainId(),
                this@TimeOffViewModel.regulation,
            )
        }
    }

    /**
     * Uses the same index order as mapToOptionKey: WITH_PAY 0, WITHOUT_PAY 1, WORKING_OFF 2.
     */
    private fun getTitle(type: TimeOffType) = when (type) {
        TimeOffType.WITH_PAY -> timeOffTypes[0]
        TimeOffType.WORKING_OFF -> timeOffTypes[2]
        TimeOffType.WITHOUT_PAY -> timeOffTypes[1]
    }

    /**
     * Метод прогона валидации полей на корутине в [Dispatchers.IO].
     */
    private suspend fun getValidationResult() = withContext(
        Dispatchers.IO + CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }
    ) {
        // Returns Success or ValidationFail, which saveClick handles.
        additionalFieldsComponent.getModels()
    }

    /**
     * Проверка изменения признака «Весь день».
     */
    private fun isAllDayLongChanged() =
        when {
            (!isNew() && (getDataValue(eventModel) != null)) -> {
                (periodPickerViewModel.allDayLong.value != (getDataValue(eventModel)?.periodType == PeriodTypeDto.DAY))
            }
            // При создании события изменением считается включённая галка "Весь день"
            (isNew() && (periodPickerViewModel.allDayLong.value == true)) -> {
                // For a new event there is no stored period type, so a checked all-day box alone
                // means a change.
                true
            }
            else -> false
        }

    /**
     * Преобразует тип отгула в ключ опции.
     */
    private fun mapToOptionKey(type: TimeOffType): String {
        // Existing events are compared with the selected option through these keys, so two types
        // count as equal exactly when their keys match.
        return when (type) {
            TimeOffType.WITH_PAY -> "0"
            TimeOffType.WORKING_OFF -> "2"
            TimeOffType.WITHOUT_PAY -> "1"
        }
    }

    /**
     * Тип отгула выбранной опции.
     */
    private fun mapToTimeOffType(option: TimeOffCreationType) = option.type

    /**
     * Equality of all five fields decides whether the delta chain sends a new request.
     */
    data class TimeOffDeltaLoadData(
        val start: LocalDateTime,
        val end: LocalDateTime,
        val allDayLong: Boolean,
        val timeOffWorkingOff: Boolean,
        val chainId: Long?
    )

    /**
     * BUTTON_ID_* values are matched against BottomSheetOption.optionValue; BUTTON_ID_OPEN_DOC is
     * inserted only for opened events.
     */
    private companion object {
        // Длительность периода отгула по умолчанию, в минутах
        const val DEFAULT_TIME_OFF_PERIOD_MINUTES = 30

        const val BUTTON_ID_CHANGE = 1
        const val BUTTON_ID_DELETE = 2
        const val BUTTON_ID_OPEN_DOC = 3

        // Ключ параметров создания документа в аргументах карточки отпуска.
        const val CREATE_DOCUMENT_PARAMS_KEY = "calendar_create_document_params"
    }

    /**
     * Profile and person data are refreshed on every emission, but the card is reprocessed only
     * when the event differs (by equals) from the one already in eventModel.
     */
    private fun handleOpenedEvent(event: TimeOffDto) {
        host.profileUUID = event.person.uuid
        loadPersonData(event.person.uuid)

        if (event != getDataValue(eventModel)) {
            processEventData(event)
        }
    }

    /**
     * Метод проверки изменения типа отгула.
     */
    private fun isInputOptionChanged(): Boolean = !isInputOptionStub && (
            (!isNew() &&
                    mapToOptionKey(inputOption.type) != getDataValue(eventModel)?.run { type?.let { mapToOptionKey(it) } }) ||
                    (isNew() && inputOption != host.inputOption)
            )

    /**
     * For each document reference, reads document info on the IO dispatcher and emits its uuid, or
     * fails when the uuid is null. Disposal cancels the coroutine, and switchMap drops an older
     * read. The uuid goes to clickOpenDoc, then after three seconds the calendar scrolls to the
     * date, a review event is sent and closeAfterResume is set. RxJava's delay does not hold back
     * errors, so a TimeoutException closes the card at once, and an SbisException re-enables the
     * done icon and shows the server message or a generic error. Other errors are only logged.
     */
    private fun openDoc(
        startOpenDocObservable: Observable<Long>,
        date: Date
    ) = startOpenDocObservable
        .switchMap { ref: Long ->
            Observable.create { emitter: ObservableEmitter<UUID> ->
                val job = CoroutineScope(Dispatchers.IO).launch {
                    host.interactor.docInfoWrapper
                        .read(ref)
                        .catch { emitter.onError(it) }
                        .collect { docInfo ->
                            val uuid = docInfo?.uuid
                            if (uuid != null) {
                                emitter.onNext(uuid)
                                emitter.onComplete()
                            } else {
                                emitter.onError(
                                    Exception(
                                        "Method openDocument return null"
                                    )
                                )
                            }
                        }
                }

                emitter.setCancellable {
                    job.cancel()
                }
            }
        }
        .observeOn(AndroidSchedulers.mainThread())
        // Пробрасываем uuid открытого документа.
        .doOnNext { clickOpenDoc.onNext(Triple(it, "", null)) }
        .delay(3000, TimeUnit.MILLISECONDS)
        .subscribe(
            {
                host.rxBus.post(ScrollAfterEventCreationEvent(date))

                //Calls review event when event created
                host.interactor.reviewFeature?.onEvent(CalendarReviewEvent.EVENT_CREATED, 300L)

                // Флаг закрытия карточки при следующем возобновлении экрана.
                closeAfterResume = true
            },
            {
                Timber.e(it)
                if (it is TimeoutException) {
                    host.rxBus.post(ScrollAfterEventCreationEvent(date))

                    //Calls review event when event created
                    host.interactor.reviewFeature?.onEvent(CalendarReviewEvent.EVENT_CREATED, 300L)

                    // При таймауте просто закрываем карточку.
                    onCloseCard.onNext(true)
                } else if (it is SbisException) {
                    doneIconState.onNext(DoneIconState.DONE)
                    if (it.errorUserMessage.isNotBlank()) {
                        errorInformerMessage.onNext(it.errorUserMessage)
                    } else {
                        // Стандартное отображение ошибки сервера
                        onErrorInformerShow.onNext(R.string.calendar_design_server_response_server_error)
                    }
                }
            }
        )

    /**
     * Both start and end must be set, or the !! calls throw. The held eventModel is mutated in
     * place (type, description, DAY or HOURS period type, times) and then saved on IO. A non-null
     * saved result closes the card; with no held event the stream just completes. The progress
     * indicator is shown on subscribe and hidden on completion.
     */
    private fun saveEvent() {
        val start = getDataValue(host.startDateSubject)!!.toDateTime()!!.toDate()!!
        val finish = getDataValue(host.endDateSubject)!!.toDate()!!

        disposer += Observable.create<TimeOffDto> { emitter: ObservableEmitter<TimeOffDto> ->
            getDataValue(eventModel)?.let {
                it.type = mapToTimeOffType(inputOption)
                it.toDescription = getDataValue(description)
                it.periodType =
                    if (periodPickerViewModel.allDayLong.value == true) PeriodTypeDto.DAY else PeriodTypeDto.HOURS
                it.timeStart = start
                it.timeEnd = finish

                val job = CoroutineScope(Dispatchers.IO).launch {
                    host.interactor.timeOffCommandWrapper.save(it) { timeOff: TimeOffDto? ->
                        timeOff?.let { saved -> emitter.onNext(saved) }
                        emitter.onComplete()
                    }
                }

                emitter.setCancellable { job.cancel() }
            } ?: emitter.onComplete()
        }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { progressBarVisibility.value = true }
            .doOnNext { onCloseCard.onNext(true) }
            .doOnComplete { progressBarVisibility.value = false }
            .subscribe()
    }

    /**
     * A chain id of -1 or null maps to null, e.g. -1L becomes null and 42L stays 42.
     */
    private fun selectedChainId(): Long? = getDataValue(employeePositionSelectionViewModel.selectedEmployeePositionChainId).let {
        when (it) {
            null, -1L -> null
            else -> getDataValue(employeePositionSelectionViewModel.selectedEmployeePositionChainId)
        }
    }

    /**
     * Устанавливает начало события по выбранной дате [date] и конец через [defaultPeriod].
     */
    private fun setStartTime(
        date: Date,
        useGrid: Boolean = false,
        needInitStartTimeSelected: Boolean = false,
        onCompleteAction: (() -> Unit)? = null
    ) {
        // Если дата выбрана из сетки - берём время как есть
        val calendarEventStartObservable = if (useGrid && host.fromGrid) {
            // Grid starts keep the time synchronously; all other dates are emitted from a
            // coroutine on viewModelScope before being converted.
            Observable.just(LocalDateTime.fromDateFields(date))
        } else {
            Observable.create<Date> { emitter ->
                viewModelScope.launch {
                    emitter.onNext(date)
                    emitter.onComplete()
                }
            }.map { LocalDateTime.fromDateFields(it) }
        }

        disposer += calendarEventStartObservable
            .subscribe {
                // Start and end are written together with their baselines, so that
                // isNewStartDateChange and isNewEndDateChange report no change right after this
                // call.
                initialStart = it
                initialEnd = defaultPeriod(it)
                setDataValue(host.startDateSubject, initialStart)
                setDataValue(host.endDateSubject, initialEnd)
                if (needInitStartTimeSelected) allowShowStartPicker = true
                onCompleteAction?.invoke()
            }
    }

    /**
     * Обновить доп. поля в документе.
     */
    private suspend fun updateAdditionalFields(models: AdditionalFieldsGetModelsResult.Success): RpDocument? =
        withContext(Dispatchers.IO + errorHandler) {
            // Without a document nothing is updated and null is returned; otherwise the converted
            // models replace the document's additional fields before the document update.
            rpDocument.value?.let { document ->
                document.additionalFields = models.models?.toControllerModel()
                docflowDI.mobileDocflow().value.update(document)
            }
        }

    /**
     * Создание отпуска с даты начала события.
     */
    fun createVacation() {
        // Opens the vacation creation card for the given date with the unpaid type, passing the
        // description and the server error message through customData.
        fun createVacation(date: Date, vacationDescription: String, errorMessage: String) {
            openEvent?.createEvent(
                CalendarDayEventCardArg.CreateEvent.Vacation(
                    profileUuid = host.profileUUID,
                    // Index 1 of the vacation types array is the unpaid vacation.
                    typeInfo = VacationTypeInfo(
                        VacationType.WITHOUT_PAY,
                        host.resourceProvider.getStringArray(R.array.calendar_design_vacation_types)[1],
                        CallingScreenType.CALENDAR
                    ),
                    dateCase = CalendarDayEventDateCase.Empty(LocalDate.fromDateFields(date)),
                    analyticsContextKey = null,
                    customData = bundleOf(
                        CREATE_DOCUMENT_PARAMS_KEY to CalendarDayEventParam.Vacation(true, vacationDescription, errorMessage)
                    )
                )
            )
        }

        fun openVacation(event: FactVacationDto) {
            openEvent?.showEvent(EventType.FACT_VACATION.name, event.docUuid)
        }

        // Runs only when a start date is set. The calendar is looked up first, then the use case
        // creates the vacation. An SbisException also opens the creation card with the server
        // message, and the same error then reaches openDoc's error handler. A created fact
        // vacation is shown and its docId feeds openDoc; a result without one only closes the
        // card.
        getDataValue(host.startDateSubject)?.toDateTime()?.toDate()?.let { date ->
            disposer += getCalendarByPersonUuid()
                .switchMap { calendar ->
                    createVacation.invoke(
                        date,
                        getDataValue(description).orEmpty(),
                        host.personUUID,
                        calendar.uuid,
                        selectedChainId()
                    )
                }
                .doOnError {
                    Timber.e(it)
                    if (it is SbisException) {
                        createVacation(date, getDataValue(description).orEmpty(), it.errorUserMessage)
                    }
                }
                // A created fact vacation is opened; otherwise the card closes.
                .doOnNext {
                    val vacation = it.item.getFieldFactVacationDto()
                    if (vacation != null) {
                        openVacation(vacation)
                    } else {
                        onCloseCard.onNext(true)
                    }
                }
                .filter { it.item.getFieldFactVacationDto() != null }
                .map { it.item.getFieldFactVacationDto()!!.docId }
                .let { openDoc(it, date) }
        }
    }

    /**
     * The drawable fills the selected day using the toolbar color.
     */
    override fun getDatePickerBaseProperties(context: Context): DatePickerBaseProperties =
        DatePickerBaseProperties(
            1,
            FillSelectedDayDrawable(context, toolbarColor)
        )

    /**
     * Option and all-day changes count for any event; start, end and non-blank description count
     * only for new ones.
     */
    override fun isChanged(): Boolean =
        isInputOptionChanged() || isAllDayLongChanged() ||
                (isNew() && (isNewStartDateChange() || isNewEndDateChange() || !description.value?.value.isNullOrBlank()))

    /**
     * Also true when no default end was given but setStartTime has set one, e.g. an empty card
     * where the user picked a day.
     */
    override fun isNewEndDateChange(): Boolean =
        getDataValue(host.endDateSubject) != initialEnd || (host.defaultEndTime == null && initialEnd != null)

    override fun isNewStartDateChange(): Boolean =
        getDataValue(host.startDateSubject) != initialStart || (host.defaultStartTime == null && initialStart != null)

    /**
     * The delta subscription is held outside disposer, so it is disposed here explicitly.
     */
    override fun onCleared() {
        super.onCleared()
        timeOffDeltaDisposable.dispose()
        openEvent = null
    }

    /**
     * Each distinct emission of the read flow reprocesses the card; a failure is logged and hides
     * the progress indicator, and the flow ends.
     */
    private fun onOpenEvent(uuid: UUID) {
        viewModelScope.launch {
            host.interactor.timeOffCommandWrapper.read(uuid)
                .distinctUntilChanged()
                .catch {
                    Timber.e(it)
                    progressBarVisibility.value = false
                }
                .flowOn(Dispatchers.Main)
                .collect { eventDto ->
                    handleOpenedEvent(eventDto)
                }
        }
    }

    /**
     * Turns on editing and recomputes the done icon on every card change from then on; each call
     * adds another such subscription.
     */
    override fun requestChange() {
        disposer += onEventCardChange.map { if (isChanged()) DoneIconState.DONE else DoneIconState.NONE }
            .subscribe { doneIconState.onNext(it) }
        optionIconState.onNext(false)
        isEditable.value = true
    }

    /**
     * Валидирует доп. поля, обновляет их в документе и сохраняет событие через [saveEvent].
     */
    fun saveClick() {
        // Additional fields are validated off the main thread, written into the document, and only
        // then is the event saved; a validation failure shows an informer and saves nothing.
        viewModelScope.launch {
            when (val result = getValidationResult()) {
                is AdditionalFieldsGetModelsResult.Success -> {
                    updateAdditionalFields(result)
                    saveEvent()
                }

                is AdditionalFieldsGetModelsResult.ValidationFail -> {
                    onErrorInformerShow.onNext(R.string.calendar_design_additional_field_required)
                }
            }
        }
    }

    /**
     * Выбор начала события по текущей дате.
     */
    fun selectCurrentDate() {
        // Если текущий день уже отображается в пикере, то выбираем его, а иначе выбираем первый день месяца,
        // отображаемого в пикере.
        val now = LocalDateTime()
        // With today 15 March and the picker on May of the same year, the start becomes 1 May;
        // with the picker on March, 15 March; with no month shown, today.
        val pickerDate = monthPickerLifeData.month.value
        val dateToSet = if (pickerDate != null && now.year == pickerDate.year && now.monthOfYear == pickerDate.monthOfYear) {
            now.toLocalDate()
        } else if (pickerDate != null) {
            pickerDate.withDayOfMonth(1)
        } else {
            now.toLocalDate()
        }
        // Marks allowShowStartPicker, then opens the START picker and hides the month picker.
        setStartTime(dateToSet.toDate(), false, true) {
            periodPickerViewModel.mode.onNext(PeriodPickerMode.START)
            monthPickerLifeData.hide.onNext(true)
        }
    }

    /**
     * Fills the card from a loaded event. The description is converted to rich text on IO and
     * published later. The title joins the regulation title (or the default time-off name) with
     * the lowercased type title. The open-document option is added at the top only once. Dates,
     * chain id, regulation, rpDocument (which triggers the additional-fields observer) and the
     * all-day flag are then copied from the event.
     */
    override fun processEventData(event: TimeOffDto) {
        super.processEventData(event)

        viewModelScope.launch {
            val richText = withContext(Dispatchers.IO) {
                richTextConverter.convert(event.toDescription.orEmpty())
            }
            setDataValue(richTextDescription, richText)
        }

        setDataValue(eventModel, event)
        val titleEvent =
            "${event.rpDocument?.regulation?.title ?: host.resourceProvider.getString(R.string.calendar_design_time_off)} ${
                getTitle(
                    event.type
                ).lowercase(Locale.ROOT)
            }"

        toolbarTitle.onNext(titleEvent)
        setDataValue(description, event.toDescription)
        deltaTimeFieldVisibility.onNext((event.timeOffDelta?.text?.isNotBlank() == true) to false)
        event.timeOffDelta?.let { deltaTime.onNext(it) }
        if (bottomSheetAction.none { it.optionValue == BUTTON_ID_OPEN_DOC }) {
            bottomSheetAction.add(0, BottomSheetOption.createSimpleOption(
                host.resourceProvider.getString(R.string.calendar_design_open_doc), BUTTON_ID_OPEN_DOC)
            )
        }
        iconDocVisibility.onNext(true)
        inputOption = TimeOffCreationType(
            getTitle(event.type),
            event.type
        )

        setDataValue(host.startDateSubject, LocalDateTime(event.timeStart))
        setDataValue(host.endDateSubject, LocalDateTime(event.timeEnd))
        host.defaultDateSubject.onNext(LocalDate.fromDateFields(event.timeStart))
        progressBarVisibility.value = false
        errorEventMsg.value = event.errorMessage
        // postValue applies editing-off asynchronously on the main thread.
        isEditable.postValue(false)
        employeePositionSelectionViewModel.loadEmployeePositions(host.personUUID, event.timeStart)
        event.chainId?.let { employeePositionSelectionViewModel.setSelectedChainId(it.toLong()) }
        regulation = event.rpDocument?.regulation
        event.rpDocument?.let { rpDocument.postValue(it) }
        periodPickerViewModel.allDayLong.onNext(event.periodType == PeriodTypeDto.DAY)
    }

    fun generateEvent(eventUUID: UUID, start: Date, end: Date): Observable<TimeOffDto> {
        return Observable.empty()
    }

    /**
     * Запускает прохождение документа отгула.
     */
    fun startPassage() {
        // Does nothing while no document has been received.
        rpDocument.value?.let { document ->
            passageConfig.value = PassageConfig(
                passageDI,
                PassageDocumentIds(document.doc.uuid, document.doc.type, document.doc.activeEvent)
            )
        }
    }

    /**
     * Ответ на диалог «отгул длиннее рабочего дня»: при согласии создаётся отпуск с даты начала.
     */
    fun greaterDialogTimeOff(accepted: Boolean) {
        // Declining does nothing.
        if (accepted) createVacation()
    }

    /**
     * Only updates this card's own flag; periodPickerViewModel.allDayLong is not touched here.
     */
    fun setAllDayLong(value: Boolean) {
        allDayLong = value
    }

    fun isAllDayLong(): Boolean = allDayLong

    /**
     * Запоминает длительность отгула, выбранную вне режима «Весь день».
     */
    fun setDurationInterval(interval: Int) {
        durationInterval = interval
    }

    /**
     * Выход из режима «Весь день»: конец отгула снова отстоит от начала на запомненную длительность
     * (без неё - на длительность по умолчанию).
     */
    fun restoreDurationInterval() {
        // Start 09:00 with a stored interval of 5400000 ms gives an end of 10:30; with no interval
        // the end is 09:30. Without a start only the flag is cleared.
        allDayLong = false
        val start = getDataValue(host.startDateSubject) ?: return
        setDataValue(host.endDateSubject, durationInterval?.let { start.plusMillis(it) } ?: defaultPeriod(start))
    }

    /**
     * Отгул выбранного типа можно оформить только на весь день.
     */
    fun isOnlyAllDayAvailable(): Boolean {
        // False until options have loaded. With BY_TYPES the duration type is looked up for the
        // selected type, and a missing entry also gives false.
        val settings = timeOffSettings ?: return false
        val durationType = when (settings.durationType) {
            TimeOffDurationType.BY_TYPES -> settings.durationByType[inputOption.type]?.type
            else -> settings.durationType
        }
        return durationType == TimeOffDurationType.DAYS_ONLY
    }

    /**
     * Does nothing unless the held event has a document uuid; the link is built from that uuid.
     */
    override fun openDoc() {
        getDataValue(eventModel)?.let {
            it.documentUuid?.let { documentUuid ->
                openDocument(
                    documentUuid,
                    "",
                    CommonUtils.createLinkByUuid("/opendoc.html?guid=", documentUuid.toString())
                )
            }
        }
    }
}
