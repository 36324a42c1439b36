/*
 * Builds the MVIKotlin store behind a working-schedule calendar screen, with restored state, a
 * bootstrapper, an executor and a reducer. Intents go to WorkScheduleExecutor. It either publishes
 * Labels for the UI or dispatches Messages, which ReducerImpl folds into copies of State. Date and
 * view-mode changes all end in onChangeCalendarMode. That method derives the request date range
 * for the mode, rebuilds the filter on a background job, updates values shared through
 * CalendarHostViewModel and reloads days-off data. The host view model works as shared state: it
 * supplies the starting date and mode, and it receives the selected department, view-type changes
 * and today-button visibility.
 */
package ru.gardetra.sbis.calendar.working_schedule.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.data.DepartmentModel
import ru.gardetra.sbis.calendar.data.OpeningViewType
import ru.gardetra.sbis.calendar.data.ShowTodayButtonEvent
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.generated.Device
import ru.gardetra.sbis.calendar.generated.HWorkingScheduleCollectionStorageProvider
import ru.gardetra.sbis.calendar.generated.HWorkingScheduleFilter
import ru.gardetra.sbis.calendar.generated.OrgType
import ru.gardetra.sbis.calendar.generated.RequestType
import ru.gardetra.sbis.calendar.generated.TreeType
import ru.gardetra.sbis.calendar.generated.ViewType
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.usecase.days_data_loading.DaysOffUseCase
import ru.gardetra.sbis.calendar.working_schedule.common.toDay
import ru.gardetra.sbis.calendar.working_schedule.filter.data.WorkingScheduleFilterType
import ru.gardetra.sbis.calendar.working_schedule.filter.data.WorkingScheduleFilterTypeDep
import ru.gardetra.sbis.calendar.working_schedule.store.WorkScheduleStore.Intent
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOrgTypeFilter
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * The injected dependencies are passed unchanged to each executor the store creates; the
 * StoreFactory is wrapped again on every create call.
 */
internal class WorkScheduleStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val daysOffUseCase: DaysOffUseCase,
    private val deviceType: Device,
    private val hostViewModel: CalendarHostViewModel
) {

    fun create(stateKeeper: StateKeeper): WorkScheduleStore {

        val factory: StoreFactory = AndroidStoreFactory(
            storeFactory = storeFactory
        )

        // Restores the state saved in the state keeper, if any
        val key = WorkScheduleStore.State::class.toString()
        // Because autoInit is true, the store starts as soon as it is built, so the bootstrapper
        // sends InitSubscription right away. The initial state is the one saved under key, or a
        // default State when nothing was saved.
        val res = factory.create(
            name = "WorkScheduleStore",
            autoInit = true,
            initialState = stateKeeper.consume(key, WorkScheduleStore.State::class) ?: WorkScheduleStore.State(),
            bootstrapper = SimpleBootstrapper(Action.InitSubscription),
            executorFactory = { WorkScheduleExecutor(daysOffUseCase, deviceType, hostViewModel) },
            reducer = ReducerImpl
        )
        // The supplier is registered under the same key that consume read, so a later save
        // captures the current state and the next create restores it. Changing one key without the
        // other would lose the saved state.
        stateKeeper.register(key) { res.state }
        // Every Store member is delegated to res, so callers get the WorkScheduleStore type
        // without a separate implementation.
        return object : WorkScheduleStore, Store<WorkScheduleStore.Intent, WorkScheduleStore.State, WorkScheduleStore.Label> by res {}
    }

    /**
     * This is the only action, and the bootstrapper fires it once at startup.
     */
    sealed interface Action {
        data object InitSubscription : Action
    }

    /**
     * These are messages from the executor to the reducer; each one replaces specific State fields
     * and nothing else.
     */
    sealed interface Message {
        data class SetCurrentDate(val firstVisibleDate: LocalDate, val lastVisibleDate: LocalDate) : Message
        /**
         * Search and filter-type changes pass true. The date and mode path uses the default false.
         */
        data class SetFilter(val filter: HWorkingScheduleFilter?, val clearCurrentData: Boolean = false) : Message
        data class SetFolderTitle(val value: String) : Message
        data class SetDataLegendDay(val value: List<Day>) : Message
        data class SetCalendarUuid(val value: UUID?) : Message
        data class SetCalendarMode(val value: OpeningViewType?) : Message
    }

    /**
     * The reducer is pure. SetFilter always overwrites clearCurrentData, so a later date-driven
     * filter update resets a true flag left by a search change.
     */
    object ReducerImpl : Reducer<WorkScheduleStore.State, Message> {
        override fun WorkScheduleStore.State.reduce(msg: Message): WorkScheduleStore.State {
            return when (msg) {
                is Message.SetCurrentDate -> copy(
                    firstVisibleDate = msg.firstVisibleDate,
                    lastVisibleDate = msg.lastVisibleDate
                )

                is Message.SetFolderTitle -> copy(
                    folderTitle = msg.value
                )

                is Message.SetCalendarUuid -> copy(
                    personalCalendarUuid = msg.value
                )

                is Message.SetFilter -> copy(
                    filter = msg.filter,
                    clearCurrentData = msg.clearCurrentData
                )

                is Message.SetDataLegendDay -> copy(
                    days = msg.value
                )

                is Message.SetCalendarMode -> copy(
                    openingViewType = msg.value
                )
            }
        }
    }

    class WorkScheduleExecutor(
        private val daysOffUseCase: DaysOffUseCase,
        private val deviceType: Device,
        private val hostViewModel: CalendarHostViewModel
    ) :
        CoroutineExecutor<Intent, Action, WorkScheduleStore.State, Message, WorkScheduleStore.Label>() {

        /**
         * Holds the latest filter-rebuild coroutine so the next date or mode change can cancel it
         * before it dispatches a stale range.
         */
        private var filterJob: Job? = null

        override fun executeAction(action: Action, getState: () -> WorkScheduleStore.State) {
            when (action) {
                Action.InitSubscription -> {
                    // Resumes from the mode and date saved in the host view model. With nothing
                    // saved, it uses today with a null mode, so onChangeCalendarMode returns early
                    // and no range is requested until a mode arrives.
                    val (calendarMode, date) = hostViewModel.scheduleCurrentDay ?: (null to LocalDate.now())
                    // Both edges of the visible range start at the same date; SetChangeDate widens
                    // them later.
                    dispatch(Message.SetCurrentDate(date, date))
                    dispatch(Message.SetCalendarMode(calendarMode))
                    onChangeCalendarMode(getState)
                    // The personal calendar UUID is read on IO. Dispatching resumes on the
                    // executor scope, since messages must be dispatched from the main thread.
                    scope.launch {
                        val uuid = withContext(Dispatchers.IO) {
                            HWorkingScheduleCollectionStorageProvider.getPersonalCalendarUuid()
                        }
                        dispatch(Message.SetCalendarUuid(uuid))
                        // The subscription lives in the executor scope until the store is
                        // disposed. Each emitted list becomes legend days, and later emissions
                        // replace earlier ones.
                        daysOffUseCase
                            .invokeSubscribe(uuid)
                            .map { list -> list.toDay() }
                            .onEach { dispatch(Message.SetDataLegendDay(it)) }
                            .launchIn(scope)
                    }
                }
            }
        }

        override fun executeIntent(intent: Intent, getState: () -> WorkScheduleStore.State) {
            when (intent) {

                is Intent.PathFolder -> {
                    val (title, uuid) = intent.value
                    // Carries the current org filter into the department model; with no filter or
                    // any other OrgType, it is null.
                    val orgType = when (getState().filter?.org) {
                        OrgType.ALL_LEGAL -> CalendarOrgTypeFilter.ALL_LEGAL
                        OrgType.OUR_COMPANY -> CalendarOrgTypeFilter.OUR_COMPANY
                        else -> null
                    }

                    // The selected department goes into the shared host view model, while the
                    // title is kept locally for the folder header.
                    hostViewModel.selectedDepartment = DepartmentModel(uuid, title, null, false, orgType)
                    dispatch(Message.SetFolderTitle(title))
                }

                is Intent.SearchTextChanged -> {
                    // With no filter in state, copy yields null and the filter stays null. The
                    // true flag marks current data for clearing because the search changed.
                    val filter = getState().filter
                        ?.copy(search = intent.value)

                    dispatch(Message.SetFilter(filter, true))
                }

                Intent.ShowFilter -> {
                    // Converts the stored org and tree values into UI filter lists through each
                    // type's mapping; a missing value gives an empty list.
                    val org = getState().filter?.org?.let { with(WorkingScheduleFilterType) { it.getTypeMappingUI() } }
                        ?: emptyList()
                    val tree = getState().filter?.tree?.let { with(WorkingScheduleFilterTypeDep) { it.getTypeMappingUI() } }
                        ?: emptyList()
                    publish(
                        WorkScheduleStore.Label.ShowFilter(
                            org, tree
                        )
                    )
                }

                is Intent.SetChangeDate -> {
                    // The visible range reported by the view is stored first, so
                    // onChangeCalendarMode reads the new dates.
                    dispatch(Message.SetCurrentDate(intent.firstVisibleDate, intent.lastVisibleDate))
                    onChangeCalendarMode(getState)
                }

                is Intent.ClickHeaderDate -> {
                    dispatch(Message.SetCurrentDate(intent.date, intent.date))
                    // Drill-down: year mode opens month mode, and any other mode, including null,
                    // opens day mode.
                    val mode = if (getState().openingViewType == OpeningViewType.YEAR) {
                        OpeningViewType.MONTH
                    } else {
                        OpeningViewType.DAY
                    }
                    dispatch(Message.SetCalendarMode(mode))
                    onChangeCalendarMode(getState)
                }

                is Intent.ClickCellYearMoth -> {
                    // A cell that carries a document opens it. Otherwise the cell drills down like
                    // the header date, with the date set before the mode.
                    val (date, ui) = intent.data
                    if (ui != null) {
                        publish(WorkScheduleStore.Label.OpenDocument(ui))
                    } else {
                        val mode = if (getState().openingViewType == OpeningViewType.YEAR) {
                            OpeningViewType.MONTH
                        } else {
                            OpeningViewType.DAY
                        }
                        dispatch(Message.SetCurrentDate(date, date))
                        dispatch(Message.SetCalendarMode(mode))
                        onChangeCalendarMode(getState)
                    }
                }

                is Intent.ChangeFilter -> {
                    // The UI choice maps to OrgType: ALL_COMPANY gives OUR_COMPANY and anything
                    // else gives ALL_LEGAL. BY_DEPARTMENT gives TreeType.ALL and anything else
                    // gives LEAVES.
                    val org = when (intent.selectOrg) {
                        WorkingScheduleFilterType.ALL_COMPANY -> OrgType.OUR_COMPANY
                        else -> OrgType.ALL_LEGAL
                    }
                    val tree = when (intent.selectTree) {
                        WorkingScheduleFilterTypeDep.BY_DEPARTMENT -> TreeType.ALL
                        else -> TreeType.LEAVES
                    }
                    val filter = getState().filter
                        ?.copy(
                            org = org,
                            tree = tree
                        )

                    dispatch(Message.SetFilter(filter, true))
                }

                is Intent.ChangeCalendarMode -> {
                    dispatch(Message.SetCalendarMode(intent.openingViewType))
                    onChangeCalendarMode(getState)
                }

                is Intent.ShowEmployeeActivity -> {
                    // A null person UUID publishes nothing. The activity label uses the first
                    // visible date, while the employee card below always uses today.
                    intent.personUuid?.let { uuid ->
                        publish(
                            WorkScheduleStore.Label.ShowEmployeeActivity(
                                uuid,
                                date = getState().firstVisibleDate
                            )
                        )
                    }
                }

                is Intent.ShowEmployeeCard -> {
                    intent.personUuid?.let { uuid ->
                        publish(
                            WorkScheduleStore.Label.ShowEmployeeCard(uuid, LocalDate.now())
                        )
                    }
                }

                is Intent.LongClickCell -> {
                    // The long-pressed cell's date and UUID pass through unchanged to the
                    // event-creation label.
                    val (date, uuid) = intent.data
                    publish(WorkScheduleStore.Label.ShowCreateEvent(date, uuid))
                }
            }
        }

        /** Меняет режим отображения */
        private fun onChangeCalendarMode(getState: () -> WorkScheduleStore.State) {
            // Without a mode, nothing is done: no range, no host updates, no today-button change
            // and no legend reload.
            val mode = getState().openingViewType ?: return

            // The host flow receives the new view type paired with a calendar set to the first
            // visible date.
            val calendar = Calendar.getInstance().apply {
                time = getState().firstVisibleDate.toDate()
            } as GregorianCalendar

            // The range is padded by mode. For example, year mode turns a visible range of 15 June
            // to 15 June into 15 May to 15 July. Month mode turns the 10th to the 20th into the
            // 3rd to the 27th. Day mode uses the first visible date for both ends.
            val (first, last, requestType) = when (mode) {
                OpeningViewType.YEAR -> {
                    // Each emit runs in its own coroutine, so a suspended emit does not hold up
                    // the range calculation.
                    scope.launch(Dispatchers.Main.immediate) {
                        hostViewModel.datesAndViewTypeChangeFlow.emit(ViewType.SHIFT_SCHEDULE_YEAR to calendar)
                    }
                    Triple(
                        getState().firstVisibleDate.minusMonths(1),
                        getState().lastVisibleDate.plusMonths(1),
                        RequestType.SCHEDULE_YEAR
                    )
                }

                OpeningViewType.DAY -> {
                    scope.launch(Dispatchers.Main.immediate) {
                        hostViewModel.datesAndViewTypeChangeFlow.emit(ViewType.SHIFT_SCHEDULE_DAY to calendar)
                    }
                    Triple(
                        getState().firstVisibleDate,
                        getState().firstVisibleDate,
                        RequestType.SHIFT
                    )
                }

                OpeningViewType.MONTH -> {
                    scope.launch(Dispatchers.Main.immediate) {
                        hostViewModel.datesAndViewTypeChangeFlow.emit(ViewType.SHIFT_SCHEDULE_MONTH to calendar)
                    }
                    Triple(
                        getState().firstVisibleDate.minusWeeks(1),
                        getState().lastVisibleDate.plusWeeks(1),
                        RequestType.SCHEDULE_MONTH
                    )
                }
            }

            // Cancelling first ensures only the newest range reaches the state when changes arrive
            // quickly.
            filterJob?.cancel()
            filterJob = scope.launch(Dispatchers.IO) {
                // Prefers the filter in state and falls back to the last cached filter. A failed
                // cache read gives null, and then SetFilter(null) is dispatched.
                val filter = getState().filter
                    ?: runCatching { HWorkingScheduleCollectionStorageProvider.getLastCachedFilter() }.getOrNull()

                val newFilter = filter?.copy(
                    startDate = first,
                    endDate = last,
                    requestType = requestType
                )

                // Switches back to Main because dispatch must run on the main thread even though
                // the filter was built on IO.
                withContext(Dispatchers.Main) {
                    dispatch(Message.SetFilter(newFilter))
                }
            }

            // Saves the mode and first visible date so InitSubscription can resume from them when
            // the store is recreated.
            hostViewModel.scheduleCurrentDay = getState().openingViewType?.let { it to getState().firstVisibleDate }

            // In day and month modes, today means the first visible date equals today. In year
            // mode, it means the first visible date falls in the current month of the current
            // year. For example, month mode starting on the 1st while today is the 17th hides
            // nothing, so the button is shown.
            val isToday =
                (getState().firstVisibleDate == LocalDate.now() || getState().openingViewType == OpeningViewType.YEAR) && (getState().openingViewType != OpeningViewType.YEAR || getState().firstVisibleDate.withDayOfMonth(
                    1
                ) == LocalDate.now().withDayOfMonth(1))

            hostViewModel.showTodayButton.value = ShowTodayButtonEvent(show = !isToday)

            // Year mode skips the legend reload. Other modes load from two days before the first
            // visible date to 21 days (tablet) or 14 days (otherwise) after the last. For example,
            // a visible range of the 10th to the 16th on a phone loads the 8th to the 30th.
            if (getState().openingViewType != OpeningViewType.YEAR) {
                scope.launch {
                    val list = daysOffUseCase(
                        dateFrom = getState().firstVisibleDate.minusDays(2).toDate(),
                        dateTo = getState().lastVisibleDate
                            .plusDays(if (deviceType == Device.TABLET) 21 else 14)
                            .toDate(),
                        calendarUuid = getState().personalCalendarUuid
                    ).toDay()
                    // This overwrites the legend days also set by the subscription, so whichever
                    // result arrives last is kept.
                    dispatch(Message.SetDataLegendDay(list))
                }
            }
        }
    }
}
