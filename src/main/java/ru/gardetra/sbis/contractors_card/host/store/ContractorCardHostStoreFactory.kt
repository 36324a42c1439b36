/*
 * Builds the contractor card host store, whose state holds the root card url and header mode and
 * is restored from the StateKeeper when a saved copy exists. When the store starts, the
 * bootstrapper dispatches Init, and the executor may report a review event and then publishes a
 * label that opens the initial card with no back stack. Each later ShowContractorCard intent
 * publishes the same label, using the intent's url and the header mode from the current state. The
 * executor never dispatches messages, so the reducer is not reached and the state keeps its
 * initial or restored value.
 */
package ru.gardetra.sbis.contractors_card.host.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import ru.gardetra.sbis.contractors_card.contractorinfo.model.ContractorData
import ru.gardetra.sbis.contractors_card.contractorinfo.model.InitCardData
import ru.gardetra.sbis.contractors_card.contractorinfo.review.ContractorCardReviewEvent
import ru.gardetra.sbis.contractors_card.host.store.ContractorCardHostStore.Intent
import ru.gardetra.sbis.contractors_card.host.store.ContractorCardHostStore.Label
import ru.gardetra.sbis.contractors_card.host.store.ContractorCardHostStore.State
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.review.decl.ReviewFeature
import javax.inject.Inject

/**
 * Реализация стора, предоставляющего доступ к хосту сардочки
 */
internal class ContractorCardHostStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val reviewFeature: ReviewFeature?
) {

    /**
     * Creates a [ContractorCardHostStore]
     *
     * @param stateKeeper which is used for [ContractorCardHostStore.State] saving and restoring
     */
    fun create(
        stateKeeper: StateKeeper,
        initCardData: InitCardData,
    ): ContractorCardHostStore =
        object : ContractorCardHostStore,
            Store<Intent, State, Label> by AndroidStoreFactory(storeFactory).let({ factory ->
                val initialState = State(
                    rootCardUrl = initCardData.contractorData.url,
                    headerMode = initCardData.contractorData.headerMode,
                )
                // The state is saved and restored under the key of its class
                val stateKey = State::class.toString()
                // A state found in the StateKeeper under stateKey takes precedence; when consume
                // returns null, the state built from initCardData is used.
                val store = factory.create(
                    name = "ContractorCardHostStore",
                    initialState = stateKeeper.consume(stateKey, State::class) ?: initialState,
                    bootstrapper = SimpleBootstrapper(Action.Init(initCardData)),
                    executorFactory = { ExecutorImpl(reviewFeature) },
                    reducer = ReducerImpl
                )
                // The supplier reads store.state only when the state is saved, so the latest value
                // is stored, under the same key that consume reads.
                stateKeeper.register(stateKey) { store.state }
                store
            }) {}

    // Helpers
    private sealed interface Action {
        /**
         * Carries the whole InitCardData so the executor can read both the review flag and the
         * contractor data for the first card.
         */
        data class Init(val initCardData: InitCardData) : Action
    }

    /**
     * The message type is Unit and no dispatch is made here, so the executor's only output is
     * labels.
     */
    private class ExecutorImpl(
        private val reviewFeature: ReviewFeature?,
    ) : CoroutineExecutor<Intent, Action, State, Unit, Label>() {
        override fun executeAction(action: Action, getState: () -> State) =
            when (action) {
                is Action.Init -> {
                    // The review event is sent only when the flag is set and a ReviewFeature was
                    // injected; with a null feature the safe call skips it.
                    if (action.initCardData.needToLaunchReviewEvent) {
                        reviewFeature?.onEvent(ContractorCardReviewEvent.CONTRACTOR_CARD_OPENED_FROM_REGISTRY)
                    }
                    // The first card is opened without back stack so that it becomes the root of
                    // the host.
                    publish(
                        Label.OpenContractorCard(
                            data = action.initCardData.contractorData,
                            withBackStack = false,
                        )
                    )
                }
            }

        override fun executeIntent(intent: Intent, getState: () -> State) =
            when (intent) {
                is Intent.ShowContractorCard -> {
                    // The header mode comes from the state and not from the intent, so every card
                    // keeps the mode of the root card; withBackStack is the inverse of isRedirect,
                    // e.g. a redirect gives false.
                    publish(
                        Label.OpenContractorCard(
                            data = ContractorData(
                                url = intent.url,
                                headerMode = getState().headerMode
                            ),
                            withBackStack = !intent.isRedirect
                        )
                    )
                }
            }

    }

    /**
     * Receives no messages from the executor, and if called it returns an equal copy of the state.
     */
    private object ReducerImpl : Reducer<State, Unit> {
        override fun State.reduce(msg: Unit): State =
            copy()
    }

}
