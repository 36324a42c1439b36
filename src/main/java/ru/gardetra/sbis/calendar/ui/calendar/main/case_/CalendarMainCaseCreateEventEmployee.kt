/*
 * Runs a multi-step event-creation dialog as a state machine. invoke() resets it and starts
 * loading event creation regulations. From then on every input goes through reducer as an Event:
 * option picks and menu closes from optionChanges, employee picks and closes from employeeChanges,
 * and the results of interactor loads. reducer moves State from Started through Init and
 * ChooseEvent to optional ChooseRegulation, ChooseSubEvent and ChooseEmployee steps, and tells the
 * view which menu or screen to show at each step. A completed path calls createEvent with the
 * option value, its name, an employee UUID, adjusted params and an optional input option, then
 * returns to Started. Load subscriptions go into both disposer and compositeDisposable, so
 * invoke() and the employee success step can cancel pending ones.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main.case_

import android.os.Parcelable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.disposables.DisposableContainer
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.calendar.data.CalendarEventOption
import ru.gardetra.sbis.calendar.data.mapper.MapperInterface
import ru.gardetra.sbis.calendar.department.data.model.EmployeesFilterHeaderType
import ru.gardetra.sbis.calendar.generated.EventRegulations
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.InputOption
import ru.gardetra.sbis.calendar.generated.InputOptionType
import ru.gardetra.sbis.calendar.ui.calendar.main.contract.CalendarMainContract
import ru.gardetra.sbis.calendar.ui.calendar.main.contract.CreateEventParams
import ru.gardetra.sbis.calendar.ui.calendar.main.contract.EventCreationParams
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Форма выбора события для конкретного сотрудника
 */
internal class CalendarMainCaseCreateEventEmployee internal constructor(
    var profileUuid: UUID?,
    private val ownerUUID: UUID,
    employeeChanges: Observable<RxContainer<Pair<UUID, Boolean>>>,
    optionChanges: Observable<RxContainer<Int>>,
    private val interactor: EventCreationParams,
    private val mapper: MapperInterface<List<Pair<EventType, EventRegulations>>, List<CalendarEventOption>>,
    private val disposer: DisposableContainer,
    private val providerView: () -> CalendarMainContract.View?,
    private val createEvent: (optionValue: Int, eventName: String, employeeUuid: UUID?, params: CreateEventParams, inputOption: InputOption?) -> Unit,
    private val resourceProvider: ResourceProvider
) {

    private var lastEvent: Event? = null
    /**
     * Holds the in-flight load subscriptions of one dialog run. invoke() clears it before a new
     * run, and so does the end of the employee success step, while disposer keeps the same
     * subscriptions for the owner's lifetime.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Current step of the dialog. It is replaced only at the end of reducer, and invoke() resets
     * it to Started.
     */
    private var state: State = State.Started()

    /**
     * These subscriptions are made once at construction and live as long as disposer, so they feed
     * user choices into reducer across all runs.
     */
    init {
        // Repeated nulls are dropped. A null that follows a
        // value becomes CloseOption.
        var option = optionChanges
                .distinctUntilChanged { t1, t2 -> t1.value == null && t2.value == null }
        // The comparer treats two items as equal only when both are null, so every non-null value
        // passes, even a repeat of the same option value.
        disposer += option
                .subscribe {
                    // A non-null value is an index in whatever picker is open, so its meaning
                    // depends on the state that receives it: event option value, regulation index
                    // or input-option index.
                    if (it.value != null) reducer(Event.OptionSelected(it.value!!))
                    else reducer(Event.CloseOption)
                }

        disposer += employeeChanges
                .subscribe {
                    // A missing container value or a missing UUID counts as closing the employee
                    // screen. The Boolean in the pair is not read here.
                    it.value?.first?.let { employeeUuid ->
                        reducer(Event.EmployeeSelected(employeeUuid))
                    } ?: reducer(Event.CloseEmployee)
                }
    }

    /** Коррекция параметров: для событий 6 и 7 вне времени сбрасывается первый параметр*/
    private fun correctionParams(optionValue: Int, params: CreateEventParams): CreateEventParams =
            if ((optionValue == 6 || optionValue == 7) && !params.inTime) params.copy(
                    null,
                    params.component2(),
                    params.component3(),
                    params.component4(),
                    params.component5(),
                    params.component6(),
                    params.component7(),
                    params.component8()
            )
            else params

    /** Список событий из мапы типов событий и регламентов*/
    private fun extractEvents(map: Map<EventType, EventRegulations>): List<CalendarEventOption> {
        // Entries become pairs in the map's iteration order before mapping, so the option list
        // follows that order. Every lookup by option value runs this mapping again over the whole
        // map.
        return mapper.map(map.map { it.key to it.value })
    }

    /** Фильтр опций с ограничением пользователя по доступным типам событий для создания*/
    private fun filterOptions(options: Map<EventType, EventRegulations>, params: CreateEventParams): Map<EventType, EventRegulations> =
        HashMap(options).filter { params.events.contains(it.key) }

    /**
     * Loads the event types and regulations available for creation and feeds them to reducer as
     * Options.
     */
    private fun getEventCreationParams() {
        // Uses profileUuid when set and ownerUUID otherwise. Empty maps are dropped, and timeout
        // fails the stream if 30000 ms pass before the first non-empty map or between two of them.
        // Errors become Failure with their message. Completion becomes Failure(null) only while
        // still in Init, so the menu closes without an informer. Failure reaches a handler only in
        // Init and ChooseEmployee.
        interactor
                .eventCreationRegulations(profileUuid ?: ownerUUID)
                .filter { it.isNotEmpty() }
                .timeout(EVENT_CREATION_PARAMS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { reducer(Event.Options(it)) },
                        { reducer(Event.Failure(it.message)) },
                        { if (state is State.Init) reducer(Event.Failure(null)) }
                )
                .let {
                    // Kept in both containers: disposer ends it with the owner, and
                    // compositeDisposable lets invoke() cancel a load left over from a previous
                    // run.
                    disposer += it
                    compositeDisposable += it
                }
    }

    /**
     * Проверить, выбрано ли событие "командировка"
     */
    private fun isBusinessTrip(optionValue: Int, state: State): Boolean =
            selectedEventType(state.options, optionValue) == EventType.BUSINESS_TRIP_NEW

    /**
     * Проверить, выбран ли отгул
     */
    private fun isDayOff(optionValue: Int, state: State): Boolean =
            selectedEventType(state.options, optionValue) == EventType.TIME_OFF

    /**
     * Проверить, выбран ли отпуск
     */
    private fun isVacation(optionValue: Int, state: State): Boolean =
            selectedEventType(state.options, optionValue) in setOf(EventType.PLAN_VACATION, EventType.FACT_VACATION)

    /**
     * Single transition function. The current state is captured as a local for smart casts,
     * nextState starts as that state, and any event a state does not handle leaves it unchanged.
     * state is written only after the branch finishes, so a reducer call made synchronously inside
     * a branch sees the old state, and its result is then overwritten by nextState.
     */
    private fun reducer(event: Event) {
        var nextState = state
        lastEvent = event
        when (val state = state) {
            is State.Started -> {
                when (event) {
                    is Event.Launch -> {
                        // Loading starts before nextState is set. Results are observed on the main
                        // thread, so they are handled after this call has stored Init.
                        getEventCreationParams()
                        nextState = State.Init(
                                event.departmentUuid,
                                self = false,
                                params = event.params
                        )
                    }
                    is Event.LaunchSelf -> {
                        getEventCreationParams()
                        // Self mode has no department, so NIL_UUID is stored. The self flag
                        // decides later whether the employee screen is skipped.
                        nextState = State.Init(
                                UUIDUtils.NIL_UUID,
                                self = true,
                                params = event.params
                        )
                    }
                    else -> {
                    }
                }
            }
            is State.Init -> {
                when (event) {
                    is Event.Options -> {
                        // The menu shows only event types listed in params.events. The state keeps
                        // the unfiltered map, so later lookups by option value search all loaded
                        // types.
                        showAddEvent(filterOptions(event.options, state.params))
                        nextState = State.ChooseEvent(
                                state.departmentUuid,
                                event.options,
                                self = state.self,
                                params = state.params
                        )
                    }
                    is Event.Failure -> {
                        // Closes the menu. An informer appears only when the failure carries a
                        // message, such as a load error or timeout, and not on completion without
                        // data.
                        providerView()?.closeEventOptionMenu()
                        event.msg?.let {
                            providerView()?.showErrorInformer(it)
                        }
                        nextState = State.Started()
                    }
                    else -> {
                    }
                }
            }
            is State.ChooseEvent -> {
                when (event) {
                    is Event.Options -> {
                        // Further emissions of the regulations stream refresh the stored options
                        // while the menu is open, without redrawing it.
                        nextState = state.copy(options = event.options)
                    }
                    is Event.OptionSelected -> {
                        providerView()?.closeEventOptionMenu()
                        // selectedEventName, selectedEventRegulations and the type checks all look
                        // up the same option value with first, which throws NoSuchElementException
                        // if the value is not among the mapped options.
                        val selectedEventName = selectedEventName(state.options, event.optionValue)
                        val regulations = selectedEventRegulations(state.options, event.optionValue)
                        // Cases are checked top to bottom. A business trip or day off with more
                        // than one regulation opens a regulation picker first. A day off with at
                        // most one regulation falls through to the vacation/day-off case. Only
                        // other types reach the self and employee cases.
                        when {
                            isBusinessTrip(event.optionValue, state)
                                    && regulations.regulations.size > 1 -> {
                                // Sub-options are numbered by regulation index, and
                                // ChooseRegulation reads the next OptionSelected value as that
                                // index. For example, three regulations give values 0, 1 and 2.
                                providerView()?.showAddSubEvent(
                                        regulations.regulations.mapIndexed { index, regulation ->
                                            CalendarEventOption(
                                                    optionTitle = regulation.title,
                                                    optionValue = index,
                                                    eventRegulations = EventRegulations()
                                            )
                                        }
                                )
                                nextState = State.ChooseRegulation(
                                        state.departmentUuid,
                                        state.options,
                                        event.optionValue,
                                        self = state.self,
                                        params = state.params
                                )
                            }
                            isDayOff(event.optionValue, state)
                                    && regulations.regulations.size > 1 -> {
                                // Same regulation picker as for business trips, here for a day off
                                // with several regulations.
                                providerView()?.showAddSubEvent(
                                        regulations.regulations.mapIndexed { index, regulation ->
                                            CalendarEventOption(
                                                    optionTitle = regulation.title,
                                                    optionValue = index,
                                                    eventRegulations = EventRegulations()
                                            )
                                        }
                                )
                                nextState = State.ChooseRegulation(
                                        state.departmentUuid,
                                        state.options,
                                        event.optionValue,
                                        self = state.self,
                                        params = state.params
                                )
                            }

                            isVacation(event.optionValue, state)
                                    || isDayOff(event.optionValue, state) -> {
                                // Input options for the option's type are requested and delivered
                                // to reducer as a Subtype event for the ChooseSubEvent branch.
                                showAddSubEvent(event.optionValue, state)
                                // When params carry no regulation yet, the option's first
                                // regulation is filled in, or null if it has none.
                                nextState = State.ChooseSubEvent(
                                        state.departmentUuid,
                                        state.options,
                                        event.optionValue,
                                        self = state.self,
                                        params = if (state.params.eventRegulation == null)
                                            state.params.copy(eventRegulation = regulations.regulations.firstOrNull())
                                        else state.params
                                )
                            }
                            state.self -> {
                                // On this path only option value 7 goes through correctionParams,
                                // which clears the first parameter when params.inTime is false.
                                var params = if (event.optionValue == 7) correctionParams(event.optionValue, state.params)
                                else state.params

                                // A business trip that reaches this case has at most one
                                // regulation, because the case above takes larger lists, so the
                                // first one (or null) is attached.
                                params = if (isBusinessTrip(event.optionValue, state) ) {
                                    params.copy(eventRegulation = regulations.regulations.firstOrNull())
                                } else params

                                // Self mode creates the event for profileUuid with no input option
                                // and ends the dialog.
                                createEvent(event.optionValue, selectedEventName, profileUuid, params, null)
                                nextState = State.Started()
                            }
                            else -> {
                                // Same at-most-one-regulation rule for business trips. Other types
                                // keep params unchanged.
                                val params = if (isBusinessTrip(event.optionValue, state)
                                        && regulations.regulations.size < 2)
                                    state.params.copy(eventRegulation = regulations.regulations.firstOrNull())
                                else state.params
                                // Opens the employee filter for the department with the employee
                                // date range from params. The chosen employee comes back through
                                // employeeChanges as EmployeeSelected.
                                providerView()?.showActivityTypeAndEmployeeFilterScreen(
                                        contextFlow = state.departmentUuid,
                                        type = EmployeesFilterHeaderType.NONE,
                                        canSelectFromAll = false,
                                        showCurrent = true,
                                        fromTransition = state.params.employeeFromDate?.toDate(),
                                        toTransition = state.params.employeeToDate?.toDate(),
                                        last = true
                                )
                                // ChooseEmployee stores no self flag, because this case is only
                                // reached when self is false.
                                nextState = State.ChooseEmployee(
                                        state.departmentUuid,
                                        state.options,
                                        event.optionValue,
                                        params = params
                                )
                            }
                        }
                    }
                    is Event.CloseOption -> {
                        // Closing the menu without a selection ends the dialog. Other events in
                        // this state are ignored.
                        nextState = State.Started()
                    }
                    else -> {
                    }
                }
            }
            is State.ChooseRegulation -> {
                when (event) {
                    is Event.OptionSelected -> {

                        // The option chosen in ChooseEvent is kept in state.optionValue.
                        // event.optionValue is the regulation index here, so 1 selects the second
                        // regulation, and an index outside the list throws.
                        val selectedEventName = selectedEventName(state.options, state.optionValue)
                        val regulation = selectedEventRegulations(state.options, state.optionValue)
                                .regulations[event.optionValue]
                        val params = state.params.copy(eventRegulation = regulation)
                        when {
                            isVacation(state.optionValue, state)
                                    || isDayOff(state.optionValue, state) -> {
                                // tempState keeps the options and option value of this
                                // ChooseRegulation state for the delayed call.
                                val tempState = state

                                // The 150 ms timer fires on the main thread after this call has
                                // stored ChooseSubEvent, so the Subtype event requested by
                                // showAddSubEvent is handled in that state.
                                disposer += Observable.timer(150, TimeUnit.MILLISECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe {
                                            showAddSubEvent(tempState.optionValue, tempState)
                                        }
                                nextState = State.ChooseSubEvent(
                                        state.departmentUuid,
                                        state.options,
                                        state.optionValue,
                                        self = state.self,
                                        params = params
                                )
                            }
                            state.self -> {
                                // Unlike the self case in ChooseEvent, both option values 6 and 7
                                // pass through correctionParams here. The chosen regulation is
                                // already in params.
                                val tempParams = correctionParams(state.optionValue, params)
                                createEvent(state.optionValue, selectedEventName, profileUuid, tempParams, null)
                                nextState = State.Started()
                            }
                            else -> {
                                // The employee screen carries params with the chosen regulation
                                // into ChooseEmployee.
                                providerView()?.showActivityTypeAndEmployeeFilterScreen(
                                        contextFlow = state.departmentUuid,
                                        type = EmployeesFilterHeaderType.NONE,
                                        canSelectFromAll = false,
                                        showCurrent = true,
                                        fromTransition = state.params.employeeFromDate?.toDate(),
                                        toTransition = state.params.employeeToDate?.toDate(),
                                        last = true
                                )
                                nextState = State.ChooseEmployee(
                                        state.departmentUuid,
                                        state.options,
                                        state.optionValue,
                                        params
                                )
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
            is State.ChooseSubEvent -> {
                // ChooseSubEvent handles input-option lists and picks from them together, using
                // flags instead of a when over event types.
                val subType = event is Event.Subtype

                val subTypes = if (!subType) null else try {
                    // Only the list under the first key of the Subtype map is used. An empty map
                    // or a null list throws, and the catch turns that into an empty list, which
                    // then goes on like a result with at most one option.
                    val data = (event as Event.Subtype).map[event.map.keys.first()]!! as List<InputOption>
                    data
                } catch (exc: Exception) {
                    emptyList()
                }
                // With two or more input options, a picker shows them by index and the list is
                // stored. The state stays ChooseSubEvent, so the next OptionSelected(i) picks
                // inputOption[i]. For example, three options give values 0, 1 and 2.
                if (subType && subTypes != null && subTypes.size > 1) {
                    providerView()?.showAddSubEvent(
                            subTypes.mapIndexed { index, inputOption ->
                                CalendarEventOption(
                                        optionTitle = inputOption.optionTitle,
                                        optionValue = index,
                                        eventRegulations = EventRegulations()
                                )
                            }
                    )
                    nextState = state.copy(inputOption = subTypes)
                } else {
                    val optionSelected = event is Event.OptionSelected

                    // Reached in non-self mode by a pick from the input-option picker, or by a
                    // Subtype result with at most one option. In the latter case no input option
                    // is passed on.
                    if (!state.self && optionSelected
                            || !state.self && subType) {
                        providerView()?.closeSubEvent()
                        providerView()?.showActivityTypeAndEmployeeFilterScreen(
                                contextFlow = state.departmentUuid,
                                type = EmployeesFilterHeaderType.NONE,
                                canSelectFromAll = false,
                                showCurrent = true,
                                fromTransition = state.params.employeeFromDate?.toDate(),
                                toTransition = state.params.employeeToDate?.toDate(),
                                last = true
                        )
                        // A pick indexes the stored list. Without a stored list the input option
                        // is null.
                        nextState = State.ChooseEmployee(
                                state.departmentUuid,
                                state.options,
                                state.optionValue,
                                params = state.params,
                                inputOption = if (event is Event.OptionSelected) state.inputOption?.get(event.optionValue)
                                else null
                        )
                    } else if (subType && state.self || optionSelected && state.self) {
                        // Self mode creates the event right away for profileUuid, with corrected
                        // params and the picked input option, if there is one.
                        providerView()?.closeSubEvent()
                        val params = state.params

                        val selectedEventName = selectedEventName(state.options, state.optionValue)
                        val tempParams = correctionParams(state.optionValue, params)


                        createEvent(
                                state.optionValue,
                                selectedEventName,
                                profileUuid,
                                tempParams,
                                if (event is Event.OptionSelected) state.inputOption?.get(event.optionValue) else null
                        )
                        nextState = State.Started()
                    } else if (event is Event.CloseOption) {
                        // Closing the sub-event picker returns to the event menu, redrawn from the
                        // filtered options, with options, self and params kept. Other events leave
                        // this state unchanged.
                        showAddEvent(filterOptions(state.options, state.params))
                        nextState = state.let {
                            State.ChooseEvent(
                                    it.departmentUuid,
                                    it.options,
                                    it.self,
                                    it.params
                            )
                        }
                    }
                }
            }
            is State.ChooseEmployee -> {
                when (event) {
                    is Event.EmployeeSelected -> {
                        // Checks that the employee may get the chosen event. The second emission
                        // of that employee's creation params is mapped to optionValue → eventType,
                        // and the chosen option value must be a key. The outcome returns to
                        // reducer as EmployeeSuccess or Failure(null), and a stream error becomes
                        // Failure with its message.
                        interactor.getEventCreationParamsForFirstScreen(event.employeeUuid)
                                .skip(1)
                                .take(1)
                                .map { it.toList() }
                                .map {
                                    mapper.map(it).associateBy({
                                        it.optionValue
                                    }, { it.eventType })
                                }
                                .doOnNext { availableOptions ->
                                    if (availableOptions.containsKey(state.optionValue)) {
                                        reducer(Event.EmployeeSuccess(event.employeeUuid))
                                    } else {
                                        reducer(Event.Failure(null))
                                    }
                                }
                                .subscribe(
                                        {
                                        },
                                        {
                                            reducer(Event.Failure(it.message))
                                        }
                                ).let {
                                    disposer += it
                                    compositeDisposable += it
                                }
                    }
                    is Event.EmployeeSuccess -> {
                        val tempState = state
                        // The closing calls are scheduled on the main thread. In onNext,
                        // createEvent runs with the captured ChooseEmployee state, for the chosen
                        // employee, with the stored single input option. After completion,
                        // doOnTerminate clears compositeDisposable, which disposes every pending
                        // load of this run.
                        Observable.fromCallable { providerView()?.closeEventOptionMenu(); Unit }
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .doOnNext { providerView()?.closeEmployeeFilter() }
                                .doOnTerminate { compositeDisposable.clear() }
                                .subscribe(
                                        {
                                            val selectedEventName = selectedEventName(tempState.options, tempState.optionValue)
                                            val tempParams = correctionParams(tempState.optionValue, tempState.params)
                                            createEvent(
                                                    tempState.optionValue,
                                                    selectedEventName,
                                                    event.employeeUuid,
                                                    tempParams,
                                                    tempState.inputOption
                                            )
                                        },
                                        { error ->
                                            error.message?.let { providerView()?.showErrorInformer(it) }
                                        }
                                )
                                .let {
                                    disposer += it
                                    compositeDisposable += it
                                }
                        // The state resets to Started at once, before the scheduled callable has
                        // run.
                        nextState = State.Started()
                    }
                    is Event.Failure -> {
                        // Covers both an employee who cannot get the chosen option and any load
                        // error. Both screens close, and no informer is shown even when a message
                        // exists.
                        providerView()?.closeEventOptionMenu()
                        providerView()?.closeEmployeeFilter()
                        nextState = State.Started()
                    }
                    is Event.CloseEmployee -> {
                        // Closing the employee screen returns to the redrawn event menu. self is
                        // set to false because ChooseEmployee is only reached in non-self mode,
                        // and the picked input option is dropped.
                        showAddEvent(filterOptions(state.options, state.params))
                        nextState = state.let {
                            State.ChooseEvent(
                                    it.departmentUuid,
                                    it.options,
                                    self = false,
                                    it.params
                            )
                        }
                    }
                    else -> {
                    }
                }
            }
        }
        state = nextState
    }

    /**Получить наименование события*/
    private fun selectedEventName(map: Map<EventType, EventRegulations>, optionValue: Int): String {
        // Returns the mapped option's eventType string, which is passed to createEvent as the
        // event name.
        return extractEvents(map).first { it.optionValue == optionValue }.eventType
    }

    /**Получить регламенты*/
    private fun selectedEventRegulations(map: Map<EventType, EventRegulations>, optionValue: Int): EventRegulations {
        // Same lookup, returning the option's regulations; each call maps the whole options map
        // again.
        return extractEvents(map).first { it.optionValue == optionValue }.eventRegulations
    }

    /**Получить тип события*/
    private fun selectedEventType(map: Map<EventType, EventRegulations>, optionValue: Int): EventType? =
        extractEvents(map).first { it.optionValue == optionValue }.type

    /**Отобразить шторку выбора события. */
    private fun showAddEvent(map: Map<EventType, EventRegulations>) {
        // Shows the given options as menu items. Nothing happens when no view is attached.
        providerView()?.showAddEvent(extractEvents(map))
    }

    /**Загрузить варианты ввода для выбранного типа события.*/
    private fun showAddSubEvent(optionValue: Int, state: State) {
        // Does nothing when the option has no type. Each emitted map of input options is passed to
        // reducer as a Subtype event.
        selectedEventType(state.options, optionValue)?.let { type ->
            interactor.getInputOptions(type)
                    .subscribe {
                        reducer(Event.Subtype(it))
                    }
                    .let {
                        disposer += it
                        compositeDisposable += it
                    }
        }

    }

    /**
     * Steps of the dialog. options defaults to empty, so Started and Init report no options, and
     * later steps override it with the loaded map. ChooseEvent and ChooseSubEvent are data classes
     * because reducer uses copy on them.
     */
    @Parcelize
    internal sealed class State(open val options: Map<EventType, EventRegulations> = emptyMap()): Parcelable {
        @Parcelize
        class Started : State(), Parcelable
        /**
         * Waits for regulations, holding what Launch or LaunchSelf supplied.
         */
        @Parcelize
        class Init(
                val departmentUuid: UUID, val self: Boolean,
                val params: CreateEventParams
        ): State(), Parcelable
        @Parcelize
        data class ChooseEvent(
                val departmentUuid: UUID, override val options: Map<EventType, EventRegulations>, val self: Boolean,
                val params: CreateEventParams
        ): State(options), Parcelable
        /**
         * optionValue is the chosen event option. The regulation index arrives with the next
         * OptionSelected.
         */
        @Parcelize
        class ChooseRegulation(
                val departmentUuid: UUID, override val options: Map<EventType, EventRegulations>,
                val optionValue: Int, val self: Boolean,
                val params: CreateEventParams
        ): State(options), Parcelable
        /**
         * inputOption holds the list offered in the input-option picker. It stays null until a
         * Subtype result with two or more options.
         */
        @Parcelize
        data class ChooseSubEvent(
                val departmentUuid: UUID, override val options: Map<EventType, EventRegulations>,
                val optionValue: Int, val self: Boolean,
                val params: CreateEventParams,
                val inputOption: List<InputOption>? = null
        ): State(options), Parcelable
        /**
         * inputOption is the single option picked in ChooseSubEvent and is passed to createEvent.
         * There is no self field because this step serves only other employees.
         */
        @Parcelize
        class ChooseEmployee(
                val departmentUuid: UUID, override val options: Map<EventType, EventRegulations>, val optionValue: Int,
                val params: CreateEventParams, val inputOption: InputOption? = null
        ): State(), Parcelable
    }

    /**
     * Inputs to reducer. Launch and LaunchSelf come from invoke; OptionSelected and CloseOption
     * come from optionChanges; EmployeeSelected and CloseEmployee come from employeeChanges.
     * Options, Subtype, EmployeeSuccess and Failure come from loads started by reducer itself.
     */
    @Parcelize
    internal sealed class Event: Parcelable {
        @Parcelize
        data class Launch(val departmentUuid: UUID, val params: CreateEventParams): Event(), Parcelable
        @Parcelize
        data class LaunchSelf(val params: CreateEventParams): Event(), Parcelable
        @Parcelize
        data class Options(val options: Map<EventType, EventRegulations>): Event(), Parcelable
        /**
         * optionValue is an index in whichever picker is open: event option value, regulation
         * index or input-option index.
         */
        @Parcelize
        data class OptionSelected(val optionValue: Int): Event(), Parcelable
        @Parcelize
        object CloseOption: Event(), Parcelable
        @Parcelize
        data class EmployeeSelected(val employeeUuid: UUID) : Event(), Parcelable
        @Parcelize
        data class EmployeeSuccess(val employeeUuid: UUID) : Event(), Parcelable
        @Parcelize
        object CloseEmployee: Event(), Parcelable
        @Parcelize
        data class Failure(val msg: String?) : Event(), Parcelable
        /**
         * Input options grouped by type; reducer reads only the list under the first key.
         */
        @Parcelize
        data class Subtype(val map: Map<InputOptionType, ArrayList<InputOption>>): Event(), Parcelable
    }

    /**
     * Starts a new dialog run from any state. Pending loads of the previous run are cancelled and
     * the state reset before the launch event, so Started always handles it. departmentUuid is not
     * used when self is true.
     */
    operator fun invoke(departmentUuid: UUID, self: Boolean, params: CreateEventParams) {
        compositeDisposable.clear()
        state = State.Started()
        if (self) {
            reducer(Event.LaunchSelf(params))
        } else {
            reducer(Event.Launch(departmentUuid, params))
        }
    }

    companion object {
        /**
         * Timeout for the regulations load: 30 * 1000 = 30000 ms.
         */
        private const val EVENT_CREATION_PARAMS = 30 * 1000L
    }
}
