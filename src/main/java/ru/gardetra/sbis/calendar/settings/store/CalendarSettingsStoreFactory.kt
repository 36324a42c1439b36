/*
 * Runs the calendar settings screen as an MVIKotlin store: it loads the user's calendars and the
 * saved display type, lets the user toggle calendars and pick a display type, and saves both when
 * the user accepts. The bootstrapper sends Action.Init, ExecutorImpl runs the work in coroutines
 * and dispatches Messages, and ReducerImpl copies each one into State. State is kept in the
 * StateKeeper under a key built from the State class and is read back on the next create.
 * Accepting needs at least one BUSINESS or PERSONAL calendar selected; otherwise an error label is
 * published instead of saving.
 */
package ru.gardetra.sbis.calendar.settings.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.calendar.generated.CalendarType
import ru.gardetra.sbis.calendar.settings.store.CalendarSettingsStore.Intent
import ru.gardetra.sbis.calendar.settings.store.CalendarSettingsStore.Label
import ru.gardetra.sbis.calendar.settings.store.CalendarSettingsStore.State
import ru.gardetra.sbis.calendar.settings.store.domain.CalendarsUseCase
import ru.gardetra.sbis.calendar.usecase.profiles.GetCurrentUserUuidUseCase
import ru.gardetra.sbis.calendar.usecase_calendar_settings.DisplayTypeUseCase
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import timber.log.Timber

/**
 * Фабрикка для [CalendarSettingsStore]
 */
internal class CalendarSettingsStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val calendarsUseCase: CalendarsUseCase,
    private val getCurrentUserUuidUseCase: GetCurrentUserUuidUseCase,
    @Named("calendarEOReportsEnabled") private val reportsEnabled: Boolean,
    private val displayTypeUseCase: DisplayTypeUseCase
) {

    /**
     * A state restored from the StateKeeper wins over a fresh State built from reportsEnabled. The
     * bootstrapper still sends Init either way, so calendars and display type are loaded again,
     * and each calendar emission replaces the selection.
     */
    fun create(stateKeeper: StateKeeper): CalendarSettingsStore =
        object : CalendarSettingsStore, Store<Intent, State, Label> by (AndroidStoreFactory(storeFactory).let { androidStoreFactory ->
            // Состояние восстанавливается из StateKeeper и сохраняется в него по имени класса State
            val stateKey = CalendarSettingsStore.State::class.toString()
            androidStoreFactory.create(
                name = "CalendarSettingsMviStore",
                autoInit = true,
                initialState = stateKeeper.consume(stateKey, CalendarSettingsStore.State::class)
                    ?: CalendarSettingsStore.State(
                        reportsEnabled = reportsEnabled
                    ),
                bootstrapper = SimpleBootstrapper(Action.Init),
                executorFactory = {
                    ExecutorImpl(
                        calendarsUseCase = calendarsUseCase,
                        getCurrentUserUuidUseCase = getCurrentUserUuidUseCase,
                        displayTypeUseCase = displayTypeUseCase
                    )
                },
                reducer = ReducerImpl
            ).apply {
                // The lambda reads state at the moment the keeper saves, so it stores the latest
                // state and not the initial one.
                stateKeeper.register(stateKey) { state }
            }
        }) {}

    /**
     * Init is the only action, and the bootstrapper sends it once when the store starts.
     */
    sealed interface Action {
        data object Init : Action
    }

    /**
     * Each message replaces exactly one State field in ReducerImpl.
     */
    sealed interface Message {
        data class CalendarsLoaded(val calendars: List<CalendarDto>) : Message
        data class SelectedDisplayTypeChanged(val displayType: DisplayType) : Message
        /**
         * A selected entry is a uuid paired with its type, so the same uuid with two different
         * types counts as two entries.
         */
        data class SelectedCalendarsChanged(val selectedCalendars: Set<Pair<UUID, CalendarType>>) : Message
    }

    class ExecutorImpl(
        private val calendarsUseCase: CalendarsUseCase,
        private val getCurrentUserUuidUseCase: GetCurrentUserUuidUseCase,
        private val displayTypeUseCase: DisplayTypeUseCase
    ) : CoroutineExecutor<Intent, Action, State, Message, Label>() {

        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                is Intent.ChangeSelectedDisplayType -> {
                    dispatch(
                        Message.SelectedDisplayTypeChanged(
                            displayType = intent.displayType
                        )
                    )
                }
                is Intent.ChangeCalendarSelection -> handleCalendarClick(
                    calendarUuid = intent.calendarUUID,
                    type = intent.type,
                    getState = getState
                )
                // AcceptChanges is matched by equality rather than by type, because it is an
                // object.
                Intent.AcceptChanges -> handleAcceptChanges(getState)
            }
        }

        override fun executeAction(action: Action, getState: () -> State) {
            when (action) {
                is Action.Init -> {
                    // Both calls launch their own coroutines and return at once, so the calendars
                    // and the display type can arrive in either order.
                    loadCalendars(getState)
                    loadDisplayType()
                }
            }
        }

        private fun handleAcceptChanges(getState: () -> State) {
            val selectedCalendars = getState().selectedCalendars
            // Only the types in the selection are checked. A selection made up only of other
            // types, such as REPORTS, counts as nothing selected.
            val isAnyBusinessOrPrivateCalendarsChecked = selectedCalendars.any { calendarUuidWithType ->
                calendarUuidWithType.second in arrayOf(
                    CalendarType.BUSINESS, CalendarType.PERSONAL
                )
            }

            if (isAnyBusinessOrPrivateCalendarsChecked) {
                // The saves are suspend calls run one after the other, so CloseWindow is published
                // only after both have returned. State is read again inside the coroutine, so it
                // reflects the moment the save runs.
                scope.launch {
                    val calendars = getState().calendars
                    // The type is dropped here, because the selection is saved by uuid only.
                    val selectedCalendarsUuids = selectedCalendars.map { it.first }.toSet()

                    saveCalendarsSelection(calendars = calendars, selectedUuids = selectedCalendarsUuids)
                    saveDisplayType(getState)

                    publish(
                        Label.CloseWindow
                    )
                }
            } else {
                publish(
                    Label.ShowCalendarsNotSelectedError
                )
            }
        }

        private fun handleCalendarClick(
            calendarUuid: UUID,
            type: CalendarType,
            getState: () -> State
        ) {
            val updatedSelectionState = getState().selectedCalendars.let { selectedCalendars ->
                val calendarUuidWithType: Pair<UUID, CalendarType> = Pair(calendarUuid, type)
                // The click toggles the pair. With {(A, BUSINESS)} selected, clicking (A,
                // BUSINESS) gives {}, and clicking (B, PERSONAL) gives {(A, BUSINESS), (B,
                // PERSONAL)}.
                if (selectedCalendars.contains(calendarUuidWithType)) {
                    selectedCalendars - calendarUuidWithType
                } else {
                    selectedCalendars + calendarUuidWithType
                }
            }

            dispatch(Message.SelectedCalendarsChanged(selectedCalendars = updatedSelectionState))
        }

        private fun loadCalendars(getState: () -> State) {
            scope.launch {
                // The user uuid comes from a suspend call. If reportsEnabled is false, REPORTS
                // calendars are removed before anything is dispatched. flowOn moves the upstream
                // work to IO, and catch logs any error and ends the flow without dispatching.
                getCurrentUserUuidUseCase().let { responsibleUserUuid ->

                    calendarsUseCase
                        .getCalendars(personUuid = responsibleUserUuid)
                        .map { calendars ->
                            if (getState().reportsEnabled.not()) calendars
                                .filterNot { it.type == CalendarType.REPORTS }
                            else calendars
                        }
                        .flowOn(Dispatchers.IO)
                        .catch { throwable ->
                            Timber.w(throwable)
                        }.collect { allCalendars ->
                            dispatch(Message.CalendarsLoaded(calendars = allCalendars))

                            // On every emission the selection is reset to the calendars whose
                            // isShown is true. For calendars A (shown) and B (not shown), the
                            // selection becomes {(A, type of A)}.
                            allCalendars
                                .filter { calendarDto -> calendarDto.isShown }
                                .map { calendarDto -> calendarDto.uuid to calendarDto.type }
                                .toSet().let { onlyVisibleCalendars ->
                                    dispatch(
                                        Message.SelectedCalendarsChanged(
                                            selectedCalendars = onlyVisibleCalendars
                                        )
                                    )
                                }
                        }
                }
            }
        }

        private fun loadDisplayType() {
            scope.launch {
                // The stored display type becomes the current selection. Until it arrives,
                // selectedDisplayType may still be null.
                val displayType = displayTypeUseCase.getDisplayType()
                dispatch(Message.SelectedDisplayTypeChanged(displayType))
            }
        }

        private suspend fun saveCalendarsSelection(
            calendars: List<CalendarDto>,
            selectedUuids: Set<UUID>
        ) {
            // Every loaded calendar gets an entry, not just the selected ones. For calendars A and
            // B with {A} selected, the map is {A: true, B: false}, so unselected calendars are
            // stored as hidden.
            calendars
                .associate { it.uuid to selectedUuids.contains(it.uuid) }
                .let { selectionMap -> calendarsUseCase.saveCalendarsSelection(selectionMap) }
        }

        private suspend fun saveDisplayType(getState: () -> State) {
            // With no display type chosen, nothing is saved and no fragment result is published,
            // but the caller still publishes CloseWindow.
            val displayType = getState().selectedDisplayType ?: return
            displayTypeUseCase.saveDisplayType(displayType)
            publish(Label.SetFragmentResult(displayType))
        }
    }

    /**
     * The reducer only copies data from the message into State and starts no work of its own.
     */
    object ReducerImpl : Reducer<State, Message> {
        override fun State.reduce(msg: Message): State = when (msg) {
            is Message.SelectedDisplayTypeChanged -> copy(
                selectedDisplayType = msg.displayType
            )
            is Message.SelectedCalendarsChanged -> copy(
                selectedCalendars = msg.selectedCalendars
            )
            is Message.CalendarsLoaded -> copy(
                calendars = msg.calendars
            )
        }
    }
}
