/*
 * Drives the store's event-creation flow: intents are turned into messages for the reducer and
 * labels for the screen, moving the state from Started through Launch and ChooseEvent into
 * ChooseRegulation, ChooseSubEvent or ChooseEmployee, and back to Started once an event is handed
 * off. Event types and subtypes come from use-case flows collected on actionsScope and return to
 * the executor as intents. The chosen event type picks the next step: a regulation picker, a
 * subtype picker, a period picker, a direct day-off request, employee selection or direct
 * creation. Creation ends in createEvent, which closes the screen and publishes a CreateEvent
 * label holding the argument built by generateCreateEventArg. The two job fields and
 * cancelChildren calls make sure each new load or creation cancels the older background work.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store

import androidx.core.os.bundleOf
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlin.math.ceil
import kotlin.ranges.coerceAtLeast
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.data.CalendarCreateEventMenuOptionParams
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.data.CalendarEventOptionsMapper
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store.CalendarCreateEventMviStore.Intent
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store.CalendarCreateEventMviStore.Label
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store.CalendarCreateEventMviStore.Label.CloseCreateEventScreen
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store.CalendarCreateEventMviStore.Label.CreateEvent
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store.CalendarCreateEventMviStore.Label.CreateReport
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store.CalendarCreateEventMviStore.Label.ShowAddEventMenu
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store.CalendarCreateEventMviStore.Label.ShowAddRegulation
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store.CalendarCreateEventMviStore.Label.ShowAddSubEvent
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store.CalendarCreateEventMviStore.Label.ShowEmployeeRightsError
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store.CalendarCreateEventMviStore.Label.ShowEmployeeSelectionScreen
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store.CalendarCreateEventMviStore.Label.ShowErrorInformer
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store.CalendarCreateEventMviStore.Label.ShowPeriodPicker
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store.CalendarCreateEventMviStore.State
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.CreateDayOffUseCase
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.CreateWorkDayUseCase
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.GetCalendarForEventCreationUseCase
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.GetEventCreationParamsShortUseCase
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.GetEventCreationParamsUseCase
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.GetEventStartTimeUseCase
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.GetTimeOffInputOptionsUseCase
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.GetVacationVariantsUseCase
import ru.gardetra.sbis.calendar.eventcards_api.ui.mapToUiModel
import ru.gardetra.sbis.calendar.events.create_event_common.CreateEventContainerHoodParams
import ru.gardetra.sbis.calendar.events.create_event_common.EventChildFragmentDataItem
import ru.gardetra.sbis.calendar.generated.EventRegulations
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.usecase.profiles.GetCurrentUserUuidUseCase
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventDateCase
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventParam
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventCardVariants
import ru.gardetra.sbis.calendar_decl.calendar.events.CreateEventParams
import ru.gardetra.sbis.calendar_decl.calendar.events.EventCreationPersonType
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.regulation.generated.Regulation
import timber.log.Timber
import java.util.Date
import java.util.UUID

/**
 * Бизнес логика стора [CalendarCreateEventMviStore]
 */
internal class CalendarCreateEventExecutor(
    private val getEventCreationParamsUseCase: GetEventCreationParamsUseCase,
    private val getEventCreationParamsShortUseCase: GetEventCreationParamsShortUseCase,
    private val getTimeOffInputOptionsUseCase: GetTimeOffInputOptionsUseCase,
    private val getVacationVariantsUseCase: GetVacationVariantsUseCase,
    private val getCalendarForEventCreationUseCase: GetCalendarForEventCreationUseCase,
    private val getEventStartTimeUseCase: GetEventStartTimeUseCase,
    private val createDayOffUseCase: CreateDayOffUseCase,
    private val createWorkDayUseCase: CreateWorkDayUseCase,
    private val getCurrentUserUuidUseCase: GetCurrentUserUuidUseCase,
    private val mapper: CalendarEventOptionsMapper,
    private val isShortMode: Boolean,
    private val includePlanVacationsOnly: Boolean
) : CoroutineExecutor<Intent, Action, State, Message, Label>() {

    /**
     * The collection started by getEventCreationParams. It is cancelled before each new load and
     * as soon as a type is chosen, so later emissions stop feeding EventTypesLoaded intents.
     */
    private var getEventTypesJob: Job? = null
    /**
     * The vacation-subtype load. It is cancelled before a new vacation load and when a subtype is
     * chosen. Time-off subtype loads are not tracked here.
     */
    private var getVacationSubtypesJob: Job? = null

    /**
     * Adding SupervisorJob() replaces the scope's Job instead of becoming its child. A failing
     * child therefore cancels neither its siblings nor the executor scope, and its exception is
     * only logged. Because this scope is not tied to the executor scope, dispose cancels it on its
     * own.
     */
    private val actionsScope: CoroutineScope =
        (scope + SupervisorJob()) + CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }

    /**
     * Init starts two independent coroutines, so a failure in one does not stop the other.
     */
    override fun executeAction(action: Action, getState: () -> State) {
        when (action) {
            is Action.Init -> {
                actionsScope.launch {
                    // The result is not used here. The call only runs the vacation-variants
                    // request for the profile ahead of time.
                    getVacationVariantsUseCase.invokeWithoutCallback(getState().profileUuidNonNull)
                }
                actionsScope.launch {
                    val currentUserUuid = getCurrentUserUuidUseCase.invoke()
                    // The reducer receives the current user's uuid once the use case returns.
                    dispatch(Message.InitComponent(currentUserUuid))
                }
            }
        }
    }

    /**
     * The state is read once and handed to each handler. Handlers check its type themselves and
     * silently ignore intents that arrive in the wrong state.
     */
    override fun executeIntent(intent: Intent, getState: () -> State) {
        val state = getState()
        when (intent) {
            is Intent.Start -> handleStartIntent(intent)
            is Intent.Launch -> handleLaunchIntent(state, intent)
            is Intent.EventTypesLoaded -> handleEventTypesLoadedIntent(state, intent)
            is Intent.EventTypeSelected -> handleEventTypeSelectedIntent(state, intent)
            is Intent.EventSubtypesLoaded -> handleEventSubtypesLoadedIntent(state, intent)
            is Intent.EventSubtypeSelected -> handleEventSubtypeSelectedIntent(state, intent)
            is Intent.EventRegulationSelected -> handleRegulationSelectedIntent(state, intent)
            is Intent.EmployeeSelected -> handleEmployeeSelectedIntent(state, intent)
            is Intent.EmployeeSuccess -> handleEmployeeSuccessIntent(state, intent)
            // CloseEmployee and EmployeeRightsError are matched by value because they carry no
            // data.
            Intent.CloseEmployee -> handleCloseEmployeeIntent(state)
            Intent.EmployeeRightsError -> handleEmployeeRightsErrorIntent(state)
            is Intent.Failure -> handleFailureIntent(state, intent)
            is Intent.UpdateProfile -> handleUpdateProfileIntent(intent)
            is Intent.WorkTimeSelected -> handleWorkTimeSelectedIntent(state, intent)
        }
    }

    /**
     * Passes the profile change to the reducer whatever the current state is.
     */
    private fun handleUpdateProfileIntent(intent: Intent.UpdateProfile) {
        dispatch(Message.UpdateProfile(intent.profileUuid))
    }

    /**
     * Restarts the flow. Cancelling the children of actionsScope stops the tracked type and
     * subtype loads and any pending employee check or creation. The Started message carries the
     * analytics key, and then the launch step runs as a new intent.
     */
    private fun handleStartIntent(intent: Intent.Start) {
        actionsScope.coroutineContext.cancelChildren()
        dispatch(Message.Started(intent.analyticsContextKey))
        executeIntent(
            Intent.Launch(
                eventCreationPersonType = intent.eventCreationPersonType,
                departmentUuid = if (intent.eventCreationPersonType == EventCreationPersonType.FOR_ME) {
                    // Creating for oneself drops the department and uses the nil UUID. Otherwise
                    // the caller's department is kept.
                    UUIDUtils.NIL_UUID
                } else {
                    intent.departmentUuid
                },
                departmentOrgType = intent.departmentOrgType,
                params = intent.params
            )
        )
    }

    /**
     * Acts only from Started. It records department, org type, person type and params, then loads
     * or synthesizes the list of event types.
     */
    private fun handleLaunchIntent(state: State, intent: Intent.Launch) {
        if (state !is State.Started) return
        val params = intent.params
        dispatch(Message.Launch(intent.departmentUuid, intent.departmentOrgType, intent.eventCreationPersonType, params))
        // A preselected FACT_VACATION skips loading entirely. It builds a one-item option list
        // whose title is eventTitle, or an empty string when that is null, and feeds it straight
        // in as loaded types.
        if (params.selectedEventType == EventType.FACT_VACATION.name) {
            executeIntent(
                Intent.EventTypesLoaded(
                    options = listOf(
                        EventRegulations(
                            eventType = EventType.FACT_VACATION,
                            mainTitle = params.eventTitle ?: ""
                        )
                    )
                )
            )
        } else {
            // The short-mode request needs a date. It uses employeeFromDate when that is set and
            // otherwise the current moment, with no chain id.
            val date = params.employeeFromDate?.toDate() ?: Date()
            getEventCreationParams(state, date, chainId = null, params)
        }
    }

    /**
     * Failures are handled only while types are loading (Launch). In any other state they are
     * dropped.
     */
    private fun handleFailureIntent(state: State, intent: Intent.Failure) {
        if (state !is State.Launch) {
            return
        }
        // A null message resets the state without showing an informer.
        intent.msg?.let { publish(ShowErrorInformer(PlatformSbisString.Value(it))) }
        dispatch(Message.Started())
    }

    /**
     * The types job is cancelled even when the state check below fails, so a selection always
     * stops further EventTypesLoaded intents.
     */
    private fun handleEventTypeSelectedIntent(state: State, intent: Intent.EventTypeSelected) {
        getEventTypesJob?.cancel()
        if (state !is State.ChooseEvent) {
            return
        }
        val selectedOption = intent.option
        val eventType = selectedOption.eventType
        // Regulations come from the map built when types loaded. A type missing from the map gets
        // an empty list.
        val regulations = state.eventTypesWithRegulations[eventType] ?: emptyList()

        // Moves to ChooseRegulation with the type's full regulation list and a hood built from the
        // chosen menu item, then asks the screen to show the picker.
        fun showAddRegulation(){
            val eventRegulationParams = CreateEventContainerHoodParams(
                title = selectedOption.name,
                subtitle = null,
                icon = selectedOption.icon,
                iconColor = selectedOption.iconColor
            )
            dispatch(
                Message.ChooseRegulation(
                    eventType = eventType,
                    eventRegulations = regulations,
                    departmentUuid = state.departmentUuid,
                    departmentOrgType = state.departmentOrgType,
                    eventCreationPersonType = state.eventCreationPersonType,
                    params = state.params,
                    hoodParams = eventRegulationParams,
                )
            )
            // The qualified call reaches the class method with the same name. An unqualified call
            // would resolve to this parameterless local function.
            this@CalendarCreateEventExecutor.showAddRegulation(regulations, eventRegulationParams)
        }

        // Moves to ChooseSubEvent with the first regulation, or null when there is none, and
        // starts loading subtypes for the type.
        fun showAddSybEvent(){
            val eventRegulation = regulations.firstOrNull()
            val params = CreateEventContainerHoodParams(
                title = selectedOption.name,
                subtitle = null,
                icon = selectedOption.icon,
                iconColor = selectedOption.iconColor
            )
            dispatch(
                Message.ChooseSubEvent(
                    eventType = eventType,
                    eventRegulation = eventRegulation,
                    departmentUuid = state.departmentUuid,
                    departmentOrgType = state.departmentOrgType,
                    eventCreationPersonType = state.eventCreationPersonType,
                    params = state.params,
                    hoodParams = params
                )
            )
            // Subtypes are loaded in fact-only mode only when the launch argument is a Vacation
            // whose forceFact is true. Any other argument gives false.
            val vacation = state.params.arg as? CalendarDayEventParam.Vacation
            loadEventSubtypes(state.profileUuidNonNull, eventType, vacation?.forceFact == true)
        }

        when{
            (isEventTypeWithRegulations(eventType) or isEventTypeWithRegulationsAndSubtypes(eventType)) and (regulations.size > 1) -> {
                // Branch order decides the route. Example: TIME_OFF with two regulations opens the
                // regulation picker, while TIME_OFF with one regulation falls to the subtype
                // branch. BUSINESS_TRIP_NEW with two regulations opens the picker, while with one
                // it passes both subtype checks and reaches the FOR_ME or employee branch. The
                // or/and here are non-short-circuit, so both sides are always evaluated.
                showAddRegulation()
            }
            isEventTypeWithSubtypes(eventType) or isEventTypeWithRegulationsAndSubtypes(eventType) -> {
                // Plan and fact vacations and time off go to subtype selection. Time off gets here
                // only with at most one regulation.
                showAddSybEvent()
            }
            eventType == EventType.WORKDAY -> {
                // The period picker opens only when both work times are known. If either is null
                // nothing is published and the state stays ChooseEvent.
                state.params.workStartTime?.let { workStartTime ->
                    state.params.workEndTime?.let { workEndTime ->
                        publish(
                            ShowPeriodPicker(
                                timeStart = workStartTime,
                                timeEnd = workEndTime
                            )
                        )
                    }
                }
            }
            eventType == EventType.DAY_OFF -> {
                // Runs on the executor scope, not actionsScope, so Start and createEvent do not
                // cancel it. The person is the profile, or the owner when there is no profile. The
                // day is dateFrom's date, else showDate, else today.
                scope.launch {
                    createDayOffUseCase.invoke(state.profileUuid ?: state.ownerUuid, state.params.dateFrom?.toLocalDate() ?: state.params.showDate ?: LocalDate.now(), chainId = null)
                    dispatch(Message.Started())
                }
            }
            // Creating for oneself skips employee selection. A regulation is attached only for
            // business trips and overtime, and by this point at most one regulation remains for
            // them. Only business trips get their params corrected here.
            state.eventCreationPersonType == EventCreationPersonType.FOR_ME -> {
                val eventRegulation =
                    if (isEventTypeWithRegulations(eventType)) regulations.firstOrNull() else null
                createEvent(
                    eventType = eventType,
                    eventRegulation = eventRegulation,
                    eventSubtype = null,
                    profileUuid = state.profileUuid,
                    params = if (isBusinessTrip(eventType)) correctionParams(eventType, state.params) else state.params,
                    departmentUuid = state.departmentUuid,
                    analyticsContextKey = state.analyticsContextKey
                )
                // Creation runs asynchronously in createEvent, so the state resets right away.
                dispatch(Message.Started())
            }
            else -> {

                // Used for every other person type. The single regulation of a business trip or
                // overtime is kept; two or more keep none. The state moves to ChooseEmployee and
                // the picker opens with the employee date range from params.
                fun showChooseEmployee(){
                    val eventRegulation = if(isEventTypeWithRegulations(eventType)){
                        if(regulations.size < 2)
                            regulations.firstOrNull()
                        else null
                    }
                    else null
                    val eventRegulationParams = CreateEventContainerHoodParams(
                        title = selectedOption.name,
                        subtitle = null,
                        icon = selectedOption.icon,
                        iconColor = selectedOption.iconColor
                    )
                    dispatch(
                        Message.ChooseEmployee(
                            eventType = eventType,
                            eventRegulation = eventRegulation,
                            eventSubtype = null,
                            departmentUuid = state.departmentUuid,
                            params = state.params,
                            hoodParams = eventRegulationParams,
                        )
                    )
                    publish(
                        ShowEmployeeSelectionScreen(
                            departmentUUID = state.departmentUuid,
                            departmentOrgType = state.departmentOrgType,
                            fromDate = state.params.employeeFromDate?.toDate(),
                            toDate = state.params.employeeToDate?.toDate(),
                            ownerUUID = state.ownerUuid,
                            hoodParams = eventRegulationParams
                        )
                    )
                }

                showChooseEmployee()
            }
        }
    }

    /**
     * Handles type lists from the loading flow. In ChooseEvent, a later emission only refreshes
     * the type-to-regulations map without reopening the menu. In Launch, the first list moves the
     * state to ChooseEvent and then auto-selects or shows the menu. Lists arriving in any other
     * state are ignored.
     */
    private fun handleEventTypesLoadedIntent(state: State, intent: Intent.EventTypesLoaded) {
        when(state){
            is State.ChooseEvent ->{
                dispatch(
                    Message.ChooseEvent(
                        departmentUUID = state.departmentUuid,
                        departmentOrgType = state.departmentOrgType,
                        eventTypesWithRegulations = buildEventTypesWithRegulationsMap(intent.options),
                        eventCreationPersonType = state.eventCreationPersonType,
                        params = state.params,
                        hoodParams = null,
                    )
                )
            }
            is State.Launch -> {
                dispatch(
                    Message.ChooseEvent(
                        departmentUUID = state.departmentUuid,
                        departmentOrgType = state.departmentOrgType,
                        eventTypesWithRegulations = buildEventTypesWithRegulationsMap(intent.options),
                        eventCreationPersonType = state.eventCreationPersonType,
                        params = state.params,
                        hoodParams = null,
                    )
                )

                // Подстановка выбранного пользователем типа события
                // после подгрузки в нем есть необходимость
                val onePikedEventType = state.params.selectedEventType
                // Menu items come from the mapper. The preselected type is matched by comparing
                // its string with the enum name of each item.
                val events = mapEventsToMenuItems(intent.options, state.params)
                val event = events.find { it.eventType.name == onePikedEventType }
                if (onePikedEventType != null && event != null) {
                    // The matched item is handed on as an intent, so it goes through the selection
                    // handler, which acts only in ChooseEvent. If either the preselected type or
                    // its match is missing, the menu is shown instead.
                    executeIntent(Intent.EventTypeSelected(event))
                } else {
                    // Установка отмеченного пользователем типа события
                    // для более удобного добавления выбранного типа
                    val markedEventType = state.params.markedEventType?.let { EventType.valueOf(it) }
                    publish(
                        ShowAddEventMenu(
                            options = events,
                            markedEventType = markedEventType
                        )
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * Acts only in ChooseEvent and only when dateFrom is set. dateFrom only gates the call and is
     * not used to build the times.
     */
    private fun handleWorkTimeSelectedIntent(state: State, intent: Intent.WorkTimeSelected){
        if (state !is State.ChooseEvent || state.params.dateFrom == null) {
            return
        }

        // Keeps the date, hour and minute and zeroes seconds and milliseconds. For example,
        // 09:15:42.500 becomes 09:15:00.000.
        fun LocalDateTime.initDateTime() = withTime(hourOfDay, minuteOfHour, 0, 0)

        val startDate = intent.startWorkTime.initDateTime()
        val endDate = intent.endWorkTime.initDateTime()

        // Runs on the executor scope, not actionsScope, so Start and createEvent do not cancel it.
        // The workday is created for the profile, or for the owner when there is no profile, and
        // the state then resets.
        scope.launch {
            val uuid = state.profileUuid ?: state.ownerUuid
            createWorkDayUseCase.invoke(
                personUuid = uuid,
                startTime = startDate,
                endTime = endDate,
                chainId = null
            )
            dispatch(Message.Started())
        }
    }

    /**
     * Acts only in ChooseSubEvent. Time-off subtypes can arrive more than once, because their flow
     * is not limited to one emission, and each arrival is handled again while the state still
     * matches.
     */
    private fun handleEventSubtypesLoadedIntent(state: State, intent: Intent.EventSubtypesLoaded){
        if (state !is State.ChooseSubEvent) {
            return
        }
        val eventSubtypes = intent.eventSubtypes


        // Records the single automatically chosen subtype and opens employee selection with the
        // hood already held in the state.
        fun showChooseEmployee(event: EventChildFragmentDataItem.SubEvent){
            dispatch(
                Message.ChooseEmployee(
                    eventType = state.eventType,
                    eventRegulation = state.eventRegulation,
                    eventSubtype = event,
                    departmentUuid = state.departmentUuid,
                    params = state.params,
                    hoodParams = state.hoodParams,
                )
            )
            publish(
                ShowEmployeeSelectionScreen(
                    departmentUUID = state.departmentUuid,
                    departmentOrgType = state.departmentOrgType,
                    fromDate = state.params.employeeFromDate?.toDate(),
                    toDate = state.params.employeeToDate?.toDate(),
                    ownerUUID = state.ownerUuid,
                    hoodParams = state.hoodParams
                )
            )
        }

        // Creates for oneself with the chosen subtype, using dates corrected for the event type.
        fun createEventWithSubType(event: EventChildFragmentDataItem.SubEvent){
            createEvent(
                eventType = state.eventType,
                eventRegulation = state.eventRegulation,
                eventSubtype = event,
                profileUuid = state.profileUuid,
                params = correctionParams(state.eventType, state.params),
                departmentUuid = state.departmentUuid,
                analyticsContextKey = state.analyticsContextKey
            )
            dispatch(Message.Started())
        }

        when{
            // No subtypes ends the flow and only logs a warning.
            eventSubtypes.isEmpty() -> {
                dispatch(Message.Started())
                Timber.w("No subtypes found for event type ${state.eventType}")
            }
            // Several subtypes open the picker. The choice comes back as EventSubtypeSelected.
            eventSubtypes.size > 1 -> {
                publish(ShowAddSubEvent(eventSubtypes, state.hoodParams))
            }
            else -> {
                // A single subtype is chosen automatically. Only FOR_ANOTHER_USER and FOR_ME are
                // handled, so for any other person type nothing happens and the state stays
                // ChooseSubEvent.
                if (state.eventCreationPersonType == EventCreationPersonType.FOR_ANOTHER_USER) {
                    showChooseEmployee(eventSubtypes.first())
                } else if (state.eventCreationPersonType == EventCreationPersonType.FOR_ME) {
                    createEventWithSubType(eventSubtypes.first())
                }
            }
        }

    }

    private fun handleEventSubtypeSelectedIntent(state: State, intent: Intent.EventSubtypeSelected){
        // Cancelling from inside a launched coroutine means the vacation load is stopped
        // asynchronously, and this happens even when the state check below fails.
        actionsScope.launch {
            getVacationSubtypesJob?.cancel()
        }

        if (state !is State.ChooseSubEvent) {
            return
        }

        val selectedOption = intent.option
        val eventType = state.eventType

        fun showChooseEmployee(){
            // The hood subtitle becomes the subtype name in lower case. A null hood stays null.
            val eventRegulationParams = state.hoodParams?.copy(subtitle = selectedOption.name?.lowercase())
            dispatch(
                Message.ChooseEmployee(
                    eventType = eventType,
                    eventRegulation = state.eventRegulation,
                    eventSubtype = selectedOption,
                    departmentUuid = state.departmentUuid,
                    params = state.params,
                    hoodParams = eventRegulationParams,
                )
            )
            publish(
                ShowEmployeeSelectionScreen(
                    departmentUUID = state.departmentUuid,
                    departmentOrgType = state.departmentOrgType,
                    fromDate = state.params.employeeFromDate?.toDate(),
                    toDate = state.params.employeeToDate?.toDate(),
                    ownerUUID = state.ownerUuid,
                    hoodParams = eventRegulationParams
                )
            )
        }

        // Only FOR_ANOTHER_USER goes to employee selection. Every other person type creates the
        // event directly.
        if(state.eventCreationPersonType == EventCreationPersonType.FOR_ANOTHER_USER){
            showChooseEmployee()
        }
        else{
            createEvent(
                eventType = eventType,
                eventRegulation = state.eventRegulation,
                eventSubtype = selectedOption,
                profileUuid = state.profileUuid,
                params = correctionParams(eventType, state.params),
                departmentUuid = state.departmentUuid,
                analyticsContextKey = state.analyticsContextKey
            )
            dispatch(Message.Started())

        }
    }

    /**
     * Acts only in ChooseRegulation. The regulation is matched by id. If none matches it is null,
     * and the hood title then becomes null too.
     */
    private fun handleRegulationSelectedIntent(state: State, intent: Intent.EventRegulationSelected){
        if (state !is State.ChooseRegulation) {
            return
        }
        val selectedOption = intent.option
        val eventType = state.eventType
        val eventRegulation =
            state.eventRegulations.firstOrNull { it.id == selectedOption.regulationId  }

        // Moves to ChooseSubEvent with the chosen regulation. The hood title is replaced by the
        // regulation title, and subtypes are loaded in fact-only mode when a Vacation argument
        // requests it.
        fun showSubEvent(){
            val eventRegulationParams = state.hoodParams?.copy(title = eventRegulation?.title)
            dispatch(
                Message.ChooseSubEvent(
                    eventType = eventType,
                    eventRegulation = eventRegulation,
                    departmentUuid = state.departmentUuid,
                    departmentOrgType = state.departmentOrgType,
                    eventCreationPersonType = state.eventCreationPersonType,
                    params = state.params,
                    hoodParams = eventRegulationParams
                )
            )
            // This launch on the executor scope returns almost at once, because loadEventSubtypes
            // starts its own coroutine on actionsScope.
            scope.launch {
                val vacation = state.params.arg as? CalendarDayEventParam.Vacation
                loadEventSubtypes(state.profileUuidNonNull, eventType, vacation != null && vacation.forceFact)
            }
        }

        // Opens employee selection with the chosen regulation and no subtype. The hood title is
        // replaced by the regulation title.
        fun showChooseEmployee(){
            val eventRegulationParams = state.hoodParams?.copy(title = eventRegulation?.title)
            dispatch(
                Message.ChooseEmployee(
                    eventType = eventType,
                    eventRegulation = eventRegulation,
                    eventSubtype = null,
                    departmentUuid = state.departmentUuid,
                    params = state.params,
                    hoodParams = eventRegulationParams,
                )
            )
            publish(
                ShowEmployeeSelectionScreen(
                    departmentUUID = state.departmentUuid,
                    departmentOrgType = state.departmentOrgType,
                    fromDate = state.params.employeeFromDate?.toDate(),
                    toDate = state.params.employeeToDate?.toDate(),
                    ownerUUID = state.ownerUuid,
                    hoodParams = eventRegulationParams
                )
            )
        }

        // Creates for oneself with the chosen regulation and no subtype, after correcting the
        // dates for the type.
        fun createEventWithSubType(){
            val params = correctionParams(eventType, state.params)
            createEvent(
                eventType = eventType,
                eventRegulation = eventRegulation,
                eventSubtype = null,
                profileUuid = state.profileUuid,
                params = params,
                departmentUuid = state.departmentUuid,
                analyticsContextKey = state.analyticsContextKey
            )
            dispatch(Message.Started())
        }

        when {
            // Types with subtypes still need a subtype after the regulation. Only time off reaches
            // this handler with subtypes, because vacations never go through the regulation
            // picker. Business trips and overtime go straight to creation or employee selection.
            isEventTypeWithSubtypes(eventType) or isEventTypeWithRegulationsAndSubtypes(eventType) -> {
                showSubEvent()
            }
            state.eventCreationPersonType == EventCreationPersonType.FOR_ME -> {
                createEventWithSubType()
            }
            else -> {
                showChooseEmployee()
            }
        }

    }

    /**
     * Checks that the chosen employee may create the current event type. The employee's full list
     * of creation params is requested, the first emission is skipped and only the second decides.
     * If the flow emits fewer than two values, no follow-up intent is sent.
     */
    private fun handleEmployeeSelectedIntent(state: State, intent: Intent.EmployeeSelected){
        if (state !is State.ChooseEmployee) {
            return
        }
        actionsScope.launch {
            getEventCreationParamsUseCase.invoke(intent.employeeUuid)
                .drop(1)
                .take(1)
                .onEach { options ->
                    // Проверка, доступен ли выбранному сотруднику тип создаваемого события
                    if (options.any { it.eventType == state.eventType }) {
                        executeIntent(Intent.EmployeeSuccess(intent.employeeUuid))
                    } else {
                        executeIntent(Intent.EmployeeRightsError)
                    }
                }
                .collect()
        }
    }

    /**
     * Creates the event for the selected employee, whose uuid replaces the profile. Event type,
     * regulation and subtype come from ChooseEmployee, and the dates are corrected for the type.
     */
    private fun handleEmployeeSuccessIntent(state: State, intent: Intent.EmployeeSuccess){
        if (state !is State.ChooseEmployee) {
            return
        }
        createEvent(
            eventType = state.eventType,
            eventRegulation = state.eventRegulation,
            eventSubtype = state.eventSubtype,
            profileUuid = intent.employeeUuid,
            params = correctionParams(state.eventType, state.params),
            departmentUuid = state.departmentUuid,
            analyticsContextKey = state.analyticsContextKey
        )
        dispatch(Message.Started())
    }

    /**
     * Closing the employee picker abandons the flow and resets the state.
     */
    private fun handleCloseEmployeeIntent(state: State){
        if (state !is State.ChooseEmployee) {
            return
        }
        dispatch(Message.Started())
    }

    /**
     * Closes the creation screen before showing the rights error, then resets the state.
     */
    private fun handleEmployeeRightsErrorIntent(state: State){
        if (state !is State.ChooseEmployee) {
            return
        }
        publish(CloseCreateEventScreen)
        publish(ShowEmployeeRightsError)
        dispatch(Message.Started())
    }


    /**
     * Получение типов создания событий
     */
    private fun getEventCreationParams(
        state: State,
        date: Date,
        chainId: Long?,
        params: CreateEventParams,
    ) {
        // Only one type load runs at a time. Short mode asks by profile, date and chain id; the
        // full mode asks by profile only.
        getEventTypesJob?.cancel()
        val eventCreationParams = if (isShortMode) {
            getEventCreationParamsShortUseCase(state.profileUuidNonNull, date, chainId)
        } else {
            getEventCreationParamsUseCase(state.profileUuidNonNull)
        }
        // catch logs an upstream error and ends the flow. distinctBy keeps the first option for
        // each event type. Empty lists are skipped. Each remaining list is sent as
        // EventTypesLoaded, and the collection stays alive on actionsScope so later emissions
        // refresh the map.
        getEventTypesJob = eventCreationParams
            .catch { Timber.e(it) }
            .map { options -> options.distinctBy { it.eventType } }
            .map { options ->
                // Рабочий день доступен только при известном рабочем времени
                options.filter {
                    // Example: workStartTime 09:00 with workEndTime null removes WORKDAY from the
                    // list, while every other type is kept.
                    it.eventType != EventType.WORKDAY || (params.workStartTime != null && params.workEndTime != null)
                }
            }
            .filter { it.isNotEmpty() }
            .onEach {
                executeIntent(Intent.EventTypesLoaded(it))
            }
            .launchIn(actionsScope)
    }

    /**
     * Only vacations and time off have subtype sources. For any other type nothing is loaded.
     */
    private fun loadEventSubtypes(profileUuid: UUID, eventType: EventType, forceFact: Boolean){
        if(isVacation(eventType)){
            loadVacationSubtypes(profileUuid, forceFact)
        }
        else if(isTimeOff(eventType)){
            loadTimeOffSubtypes(profileUuid)
        }
    }

    /**
     * Takes only the first non-empty list of variants, wraps each one as a VacationSubtype and
     * sends the list once. includePlanVacationsOnly comes from the constructor.
     */
    private fun loadVacationSubtypes(profileUuid: UUID, forceFact: Boolean){
        getVacationSubtypesJob?.cancel()
        getVacationSubtypesJob = actionsScope.launch {
            getVacationVariantsUseCase(profileUuid, includePlanVacationsOnly, forceFact)
                .map { variants -> variants.map { EventChildFragmentDataItem.SubEvent.VacationSubtype(it) } }
                .filter { it.isNotEmpty() }
                .take(1)
                .onEach {
                    executeIntent(Intent.EventSubtypesLoaded(it))
                }
                .collect()
        }
    }

    /**
     * Unlike vacations, this load keeps running. Each distinct change in creation types is sent
     * again, including an empty list, which the subtype handler treats as "no subtypes".
     */
    private fun loadTimeOffSubtypes(profileUuid: UUID){
        actionsScope.launch {
            getTimeOffInputOptionsUseCase(profileUuid)
                .map { settings -> settings.creationTypes.map { EventChildFragmentDataItem.SubEvent.SubEventInputOption(it) } }
                .distinctUntilChanged()
                .onEach {
                    executeIntent(Intent.EventSubtypesLoaded(it))
                }
                .collect()
        }
    }

    /**
     * Builds the card argument for the event type from params. timeFrom and timeTo are dateFrom
     * and dateTo, and withTime depends only on dateTo being set. A type with no branch throws
     * IllegalArgumentException, and createEvent catches and logs it.
     */
    private suspend fun generateCreateEventArg(
            eventType: EventType,
            eventRegulation: Regulation?,
            eventSubtype: EventChildFragmentDataItem.SubEvent?,
            profileUUID: UUID?,
            params: CreateEventParams,
            departmentUuid: UUID?,
            analyticsContextKey: String?
        ) = with(params) {
            val timeFrom = dateFrom
            val timeTo = dateTo
            val withTime = timeTo != null
            when (eventType) {
                // USUAL, OFFSITE_WORK and LUNCH share the same date logic. Only LUNCH is built
                // without a department.
                EventType.USUAL ->
                    CalendarDayEventCardArg.CreateEvent.SimpleEvent(
                        profileUuid = profileUUID,
                        profileDepartmentUUID = departmentUuid,
                        dateCase = createUsualEventDatesCase(withTime, timeFrom, timeTo, params, profileUUID, this@CalendarCreateEventExecutor),
                        analyticsContextKey = analyticsContextKey
                    )
                EventType.OFFSITE_WORK ->
                    CalendarDayEventCardArg.CreateEvent.OffsiteWork(
                        profileUuid = profileUUID,
                        profileDepartmentUUID = departmentUuid,
                        dateCase = createUsualEventDatesCase(withTime, timeFrom, timeTo, params, profileUUID, this@CalendarCreateEventExecutor),
                        analyticsContextKey = analyticsContextKey
                    )
                EventType.LUNCH ->
                    CalendarDayEventCardArg.CreateEvent.Lunch(
                        profileUuid = profileUUID,
                        dateCase = createUsualEventDatesCase(withTime, timeFrom, timeTo, params, profileUUID, this@CalendarCreateEventExecutor),
                        analyticsContextKey = analyticsContextKey
                    )
                // A meeting always gets a start time. With dateTo set, it starts at dateFrom.
                // Without it, the start is computed from the current clock.
                EventType.MEETING -> {
                    CalendarDayEventCardArg.CreateEvent.Meeting(
                        profileUuid = profileUUID,
                        dateCase = if (withTime) {
                            CalendarDayEventDateCase.WithTimeStart(dateFrom!!, showDate)
                        } else {
                            val currentDate = LocalDateTime.now()
                            // Minutes are rounded up to a multiple of ten. At 14:23, 23/10.0 =
                            // 2.3, ceil gives 3, so 30 minutes. Starting from 14:00 on dateFrom's
                            // day, or today, adding 30 minutes and one hour gives 15:30. At 14:55
                            // the rounding gives 60, so the result is 16:00.
                            val minutesOfNewDate = (ceil(currentDate.minuteOfHour / 10.0).toInt()) * 10
                            val newDate = (dateFrom ?: currentDate).let {
                                // Seconds are dropped, because only the year, month, day and hour
                                // are copied before the minutes are added.
                                LocalDateTime(
                                    it.year,
                                    it.monthOfYear,
                                    it.dayOfMonth,
                                    currentDate.hourOfDay,
                                    0
                                ).plusMinutes(minutesOfNewDate).plusHours(1)
                            }
                            CalendarDayEventDateCase.WithTimeStart(newDate, showDate)
                        },
                        eventType = eventType.name,
                        analyticsContextKey = analyticsContextKey
                    )
                }
                // The subtype must be a SubEventInputOption, or the cast throws. Dates: both set
                // gives a duration; the DATE variant or a missing start gives an empty case;
                // otherwise only the start is used. The whole regulation object goes into the
                // bundle under "regulation_key".
                EventType.TIME_OFF -> {
                    CalendarDayEventCardArg.CreateEvent.TimeOff(
                        profileUuid = profileUUID,
                        timeOffInputOption = (eventSubtype as EventChildFragmentDataItem.SubEvent.SubEventInputOption).inputOption.mapToUiModel(),
                        dateCase = when {
                            (timeFrom != null && timeTo != null) -> CalendarDayEventDateCase.WithDuration(timeFrom, timeTo, showDate)
                            (params.calendarOpenEventCardsVariant == CalendarOpenEventCardVariants.DATE || dateFrom == null) -> CalendarDayEventDateCase.Empty(params.showDate)
                            else -> CalendarDayEventDateCase.WithTimeStart(dateFrom!!, showDate)
                        },
                        analyticsContextKey = analyticsContextKey,
                        customData = bundleOf("regulation_key" to eventRegulation),
                    )
                }
                // A sick leave gets a start only when dateFrom is set and the variant is not DATE.
                // Otherwise it opens with an empty date case.
                EventType.SICK_LEAVE -> {
                    CalendarDayEventCardArg.CreateEvent.SickLeave(
                        profileUuid = profileUUID,
                        dateCase = when {
                            (dateFrom != null) -> when {
                                (params.calendarOpenEventCardsVariant == CalendarOpenEventCardVariants.DATE) -> CalendarDayEventDateCase.Empty(params.showDate)
                                else -> CalendarDayEventDateCase.WithTimeStart(timeFrom!!, showDate)
                            }
                            else -> CalendarDayEventDateCase.Empty(showDate)
                        },
                        analyticsContextKey = analyticsContextKey
                    )
                }
                // The subtype must be a VacationSubtype, or the cast throws. dateFrom, when set,
                // becomes the start.
                EventType.FACT_VACATION -> {
                    CalendarDayEventCardArg.CreateEvent.Vacation(
                        profileUuid = profileUUID,
                        typeInfo = (eventSubtype as EventChildFragmentDataItem.SubEvent.VacationSubtype).subtype,
                        dateCase = when {
                            (timeFrom != null) -> CalendarDayEventDateCase.WithTimeStart(timeFrom, showDate)
                            else -> CalendarDayEventDateCase.Empty(showDate)
                        },
                        analyticsContextKey = analyticsContextKey,
                        customData = bundleOf("regulation_key" to eventRegulation)
                    )
                }
                // The date shown follows dateFrom when it is set and showDate otherwise. The
                // corrected params usually have dateFrom cleared, so the empty case is the common
                // result unless inTime is set.
                EventType.BUSINESS_TRIP_NEW -> {
                    val businessTripDate = timeFrom?.toLocalDate() ?: showDate
                    CalendarDayEventCardArg.CreateEvent.BusinessTrip(
                        profileUuid = profileUUID,
                        dateCase = when {
                            (timeFrom != null) -> CalendarDayEventDateCase.WithTimeStart(timeFrom, businessTripDate)
                            else -> CalendarDayEventDateCase.Empty(businessTripDate)
                        },
                        analyticsContextKey = analyticsContextKey,
                        customData = bundleOf("regulation_key" to eventRegulation)
                    )
                }
                // Unlike time off, vacation and business trip, overtime puts only the regulation
                // uuid into the bundle, not the whole object.
                EventType.OVERTIME ->{
                    CalendarDayEventCardArg.CreateEvent.Overtime(
                        profileUuid = profileUUID,
                        dateCase = when {
                            (timeFrom != null) -> when {
                                (params.calendarOpenEventCardsVariant == CalendarOpenEventCardVariants.DATE) -> CalendarDayEventDateCase.Empty(params.showDate)
                                else -> CalendarDayEventDateCase.WithTimeStart(timeFrom, showDate)
                            }
                            else -> CalendarDayEventDateCase.Empty(showDate)
                        },
                        analyticsContextKey = analyticsContextKey,
                        customData = bundleOf("regulation_key" to eventRegulation?.uuid)
                    )
                }
                else -> throw IllegalArgumentException("Unknown event type")
            }
        }

    /**
     * Picks one of three date cases. When dateTo is set, it makes a duration from both dates. When
     * no start is set, or the variant is DATE, it returns an empty case. Otherwise the start is
     * shifted by an offset taken from the start-time use case.
     */
    private suspend fun createUsualEventDatesCase(
            withTime: Boolean,
            timeFrom: LocalDateTime?,
            timeTo: LocalDateTime?,
            params: CreateEventParams,
            profileUUID: UUID?,
            executor: CalendarCreateEventExecutor
    ): CalendarDayEventDateCase {
        if (withTime) {
            return CalendarDayEventDateCase.WithDuration(timeFrom!!, timeTo!!,  params.showDate)
        }
        if ((timeFrom == null && timeTo == null) || (params.calendarOpenEventCardsVariant == CalendarOpenEventCardVariants.DATE)) {
            return CalendarDayEventDateCase.Empty(params.showDate)
        } else {
            // When this branch is reached dateTo is null, so the start is dateFrom. The offset is
            // asked for with that start.
            val startTime = timeFrom ?: LocalDateTime()
            // Без профиля смещение начала берётся без учёта календаря
            val durationFlow = if (profileUUID != null) {
                // With a profile, the start offset depends on the profile's calendar.
                // flatMapLatest switches to the start-time flow of the newest calendar.
                executor.getCalendarForEventCreationUseCase.invoke(profileUUID)
                    .flatMapLatest { calendar ->
                        executor.getEventStartTimeUseCase.invoke(startTime.toDate(), profileUUID, calendar.uuid)
                    }
            } else {
                executor.getEventStartTimeUseCase.invoke(startTime.toDate())
            }
            // Only the first value is used. If the flow completes empty, first() throws
            // NoSuchElementException, and createEvent catches and logs it.
            val duration = durationFlow.first()
            // The offset is added as milliseconds. For example, a 10:00 start with 900000 gives
            // 10:15.
            val startDate = LocalDateTime(startTime.toDate().time + duration)
            return CalendarDayEventDateCase.WithTimeStart(startDate,  params.showDate)
        }
    }

    /**
     * super.dispose cancels the executor scope. actionsScope has its own SupervisorJob, so it has
     * to be cancelled here as well.
     */
    override fun dispose() {
        super.dispose()
        actionsScope.cancel()
    }

    /**
     * associate keeps the last entry when an event type repeats. Loaded lists are already
     * deduplicated by distinctBy.
     */
    private fun buildEventTypesWithRegulationsMap(options: List<EventRegulations>): Map<EventType, List<Regulation>> =
        options.associate { it.eventType to it.regulations }

    /**
     * Attaches the known work time only to WORKDAY and only when both ends are set. Every other
     * item gets null.
     */
    private fun mapEventsToMenuItems(
        options: List<EventRegulations>,
        params: CreateEventParams
    ): List<EventChildFragmentDataItem.Event> =
        mapper.map(
            options.map { regulations ->
                // Для рабочего дня передаётся известное рабочее время
                val workTime = if (regulations.eventType == EventType.WORKDAY && params.workStartTime != null && params.workEndTime != null) {
                    Pair(params.workStartTime!!.toDate(), params.workEndTime!!.toDate())
                } else {
                    null
                }
                CalendarCreateEventMenuOptionParams(regulations.eventType, regulations.mainTitle, workTime)
            }
        )

    /**
     * Wraps each regulation as a picker item and asks the screen to show the regulation picker
     * with the given hood.
     */
    private fun showAddRegulation(
        eventRegulations: List<Regulation>,
        hoodParams: CreateEventContainerHoodParams?
    ) {
        publish(
            ShowAddRegulation(
                regulations = eventRegulations.map(EventChildFragmentDataItem::EventRegulation),
                hoodParams = hoodParams
            )
        )
    }

    /**
     * Adjusts params before creation unless inTime is set. Time off keeps dateFrom but never
     * earlier than today's midnight: yesterday 15:00 becomes today 00:00, tomorrow 10:00 is kept,
     * and null stays null. Overtime, vacations and business trips lose dateFrom, so they open
     * without a start. All other types pass through unchanged.
     */
    private fun correctionParams(eventType: EventType,params: CreateEventParams): CreateEventParams = with(params) {
        if (inTime) return@with this else
        when {
            isTimeOff(eventType) -> {
                this.copy(
                    dateFrom = dateFrom?.coerceAtLeast(LocalDate.now().toLocalDateTime(LocalTime.MIDNIGHT)),
                )
            }
            isOvertime(eventType)||isVacation(eventType)||isBusinessTrip(eventType) -> {
                this.copy(
                    dateFrom = null
                )
            }
            else -> this
        }
    }

    private fun isOvertime(eventType: EventType): Boolean = eventType == EventType.OVERTIME

    private fun isVacation(eventType: EventType): Boolean =
        eventType in setOf(EventType.PLAN_VACATION, EventType.FACT_VACATION)

    private fun isTimeOff(eventType: EventType): Boolean = eventType == EventType.TIME_OFF

    /**
     * The routing groups are: vacations have subtypes only, business trips and overtime have
     * regulations only, and time off has both regulations and subtypes.
     */
    private fun isEventTypeWithSubtypes(eventType: EventType): Boolean =isVacation(eventType)

    private fun isBusinessTrip(eventType: EventType): Boolean =eventType == EventType.BUSINESS_TRIP_NEW

    private fun isEventTypeWithRegulations(eventType: EventType): Boolean =
        isBusinessTrip(eventType) || isOvertime(eventType)

    private fun isEventTypeWithRegulationsAndSubtypes(eventType: EventType): Boolean =
        isTimeOff(eventType)

    /**
     * Создать событие с переданным типом и параметрами
     *
     * @param eventType Тип события
     * @param eventSubtype Подтип события
     * @param params Параметры события
     */
    private fun createEvent(
        eventType: EventType,
        eventRegulation: Regulation?,
        eventSubtype: EventChildFragmentDataItem.SubEvent?,
        profileUuid: UUID?,
        params: CreateEventParams,
        departmentUuid: UUID?,
        analyticsContextKey: String?
    ) {
        // Cancels every coroutine under actionsScope, including type and subtype loads. When
        // called from the employee check, this also cancels that calling coroutine, which stops at
        // its next suspension point. The launch below starts after the cancel, so it is not
        // affected.
        actionsScope.coroutineContext.cancelChildren()
        actionsScope.launch {
            // The screen is closed before the argument is built. REPORT then publishes only
            // CreateReport and builds no argument.
            publish(CloseCreateEventScreen)
            if (eventType == EventType.REPORT) {
                publish(CreateReport)
                return@launch
            }
            // Any Exception while building the argument, such as an unsupported type, a failed
            // subtype cast or an empty start-time flow, is logged. In that case no CreateEvent
            // label is published, although the screen is already closed.
            try {
                generateCreateEventArg(
                    eventType = eventType,
                    eventRegulation = eventRegulation,
                    eventSubtype = eventSubtype,
                    profileUUID = profileUuid,
                    params = params,
                    departmentUuid = departmentUuid,
                    analyticsContextKey = analyticsContextKey
                ).also {
                    publish(CreateEvent(it))
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

    }

}
