/*
 * Builds an MVIKotlin store that, on start, marks the event's sync error as reviewed and asks the
 * view to show one of two intersection dialogs. It then resends the event with the resolution the
 * user picks. State holds only the event, which is restored from and saved to the StateKeeper, so
 * a recreated screen keeps it. The bootstrapper fires Action.Init once the store is created, and
 * the executor runs the use cases in coroutines and talks to the view only through labels. Intents
 * turn a chosen option key, or the no-gaps confirmation, into an IntersectionResolveType and end
 * with a CloseScreen label.
 */
package ru.gardetra.sbis.calendar.eventcards.events_intersection.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.launch
import ru.gardetra.sbis.calendar.eventcards.events_intersection.store.EventIntersectionResolveStore.Intent
import ru.gardetra.sbis.calendar.eventcards.events_intersection.store.EventIntersectionResolveStore.Label
import ru.gardetra.sbis.calendar.eventcards.events_intersection.store.EventIntersectionResolveStore.State
import ru.gardetra.sbis.calendar.eventcards.interactor.NewCrudUsecaseWrapper
import ru.gardetra.sbis.calendar.generated.EventAction
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.IntersectionResolveType
import ru.gardetra.sbis.calendar.generated.SyncErrorCode
import ru.gardetra.sbis.calendar.usecase.events.MarkEventSyncErrorAsReviewedUseCase
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import javax.inject.Inject

internal class EventIntersectionResolveStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val event: EventDto,
    private val markEventSyncErrorAsReviewedUseCase: MarkEventSyncErrorAsReviewedUseCase,
    private val newCrudUsecaseWrapper: NewCrudUsecaseWrapper
) {
    /**
     * Restore and save must use the same key, State::class.toString(), or a saved state is never
     * found. When nothing was saved, the state starts from the injected event, and the register
     * callback stores whatever state the store holds when saving happens.
     */
    fun create(stateKeeper: StateKeeper): EventIntersectionResolveStore =
        object : EventIntersectionResolveStore, Store<Intent, State, Label> by (AndroidStoreFactory(storeFactory))
            .create(
                name = "EventIntersectionResolveStore",
                autoInit = true,
                initialState = stateKeeper.consume(State::class.toString(), State::class) ?: State(
                    event = event
                ),
                bootstrapper = SimpleBootstrapper(Action.Init),
                executorFactory = { ExecutorImpl(markEventSyncErrorAsReviewedUseCase, newCrudUsecaseWrapper) },
                reducer = ReducerImpl
            ) {}.also { store ->
                stateKeeper.register(State::class.toString()) { store.state }
        }

    /**
     * Init is the only bootstrap action, dispatched by SimpleBootstrapper.
     */
    sealed interface Action {
        data object Init : Action
    }

    internal class ExecutorImpl(
        private val markEventSyncErrorAsReviewedUseCase: MarkEventSyncErrorAsReviewedUseCase,
        private val newCrudUsecaseWrapper: NewCrudUsecaseWrapper
    ) : CoroutineExecutor<Intent, Action, State, Any, Label>() {
        override fun executeAction(action: Action, getState: () -> State) {
            when (action) {
                is Action.Init -> {
                    // The event is read before launching, so the coroutine works on the state as
                    // it was at Init.
                    val currentEvent = getState().event
                    scope.launch {
                        with(currentEvent) {
                            // Marking must finish before either label is published, so the dialog
                            // appears only after invokeSuspend returns, and not at all if it
                            // throws.
                            markEventSyncErrorAsReviewedUseCase.invokeSuspend(uuid)
                            // Only EVENT_INTERSECTION_WITHOUT_GAPS gets the dialog without
                            // options. Any other code, null included, gets the options dialog.
                            if (syncErrorCode == SyncErrorCode.EVENT_INTERSECTION_WITHOUT_GAPS)
                                publish(Label.ShowDialogEventIntersectionWithoutGaps)
                            else {
                                // A null conflictInfo yields an empty options list rather than a
                                // crash.
                                publish(
                                    Label.ShowDialogEventIntersection(
                                        inputOptions = conflictInfo?.intersectionResolves.orEmpty()
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                Intent.ProcessCloseScreen -> publish(Label.CloseScreen)
                is Intent.ProcessEventSyncIntersection ->
                    processEventSyncIntersection(
                        getState = getState,
                        inputOptionKey = intent.key
                    )
                Intent.ProcessEventSyncIntersectionWithoutGaps ->
                    processEventSyncIntersectionWithoutGaps(
                        getState = getState
                    )
            }
                
        }

        private fun processEventSyncIntersection(
            getState: () -> State,
            inputOptionKey: String
        ){
            // The key is compared with the enum constant name of each option's type, so
            // "FORCE_CREATE" picks the option whose type is FORCE_CREATE. The first match wins.
            // With no match or no conflictInfo nothing is sent, and the screen stays open.
            getState().event.conflictInfo?.intersectionResolves?.firstOrNull {
                it.type.name == inputOptionKey
            }?.let { option -> resolveEventSync(getState, option.type) }
        }

        /**
         * The no-gaps dialog offers no options, so confirming it always resends with FORCE_CREATE.
         */
        private fun processEventSyncIntersectionWithoutGaps(
            getState: () -> State,
        ) = resolveEventSync(getState, IntersectionResolveType.FORCE_CREATE)

        private fun resolveEventSync(
            getState: () -> State,
            inputOption: IntersectionResolveType
        ) {
            val event = getState().event
            scope.launch {
                // Only CREATE, EDIT and EDIT_ALL_IN_CHAIN send the event; the two edit cases
                // differ only in updateAll.
                when (event.actionPending) {
                    EventAction.CREATE ->
                        newCrudUsecaseWrapper.createEventUseCase.create(eventDto = event, intersectionResolveType = inputOption)
                    EventAction.EDIT -> newCrudUsecaseWrapper.updateEventUseCase.update(
                        eventDto = event,
                        updateAll = false,
                        intersectionResolveType = inputOption
                    )
                    EventAction.EDIT_ALL_IN_CHAIN -> newCrudUsecaseWrapper.updateEventUseCase.update(
                        eventDto = event,
                        updateAll = true,
                        intersectionResolveType = inputOption
                    )
                    else -> Unit
                }
                // CloseScreen follows the when for every pending action, even those that send
                // nothing. It is published only after the create or update call returns.
                publish(Label.CloseScreen)
            }
        }
    }

    /**
     * Messages are typed as Any and the executor never dispatches one, so state only changes
     * through restore. For any input this returns the state unchanged.
     */
    internal object ReducerImpl : Reducer<State, Any> {
        override fun State.reduce(msg: Any): State = when (msg) {
            else -> this
        }
    }
}
