/*
 * Builds the payouts screen store from the MVIKotlin store factory and wraps it so it also serves
 * as a filter provider. Initial state comes from a state previously saved in the state keeper, or
 * else from the PayoutFilter object and the swipe-back flag in the open args. The bootstrapper
 * dispatches one statistics action for the payouts node, which the PayoutsExecutor runs with a
 * statistics-sending argument.
 */
package ru.gardetra.sbis.motivation_screens.features.payouts.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import javax.inject.Inject

import ru.gardetra.sbis.motivation_common.mvi.reducer.BaseMessage
import ru.gardetra.sbis.motivation_common.mvi.reducer.SimpleReducer
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService
import ru.gardetra.sbis.motivation_screens.features.common.statistics.DefaultSendStatisticsArg
import ru.gardetra.sbis.motivation_screens.features.common.statistics.SendStatisticsAction
import ru.gardetra.sbis.motivation_screens.features.common.statistics.StatisticsNode
import ru.gardetra.sbis.motivation_screens.features.payouts.data.model.PayoutFilter
import ru.gardetra.sbis.motivation_screens.features.payouts.store.PayoutsStore.State
import ru.gardetra.sbis.motivation.generated.PayoutFilter as ControllerPayoutFilter

/**
 * Factory for payouts screen store
 *
 * @property storeFactory      store factory instance
 * @property openArgs          fragment open args
 * @property statisticsService service for sending statistics
 */
internal class PayoutsStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val openArgs: FragmentOpenArgs,
    private val statisticsService: MotivationStatisticsService
) {

    /**
     * Consuming comes before registering, so a restored state replaces the default before the save
     * supplier is attached.
     */
    fun create(stateKeeper: StateKeeper): PayoutsStore {
        // State is saved and restored through the state keeper under the state class key
        val stateKey = State::class.toString()
        // With autoInit set to true, the store initializes on creation and the bootstrapper's
        // statistics action runs right away.
        val store = storeFactory.create<Intent, SendStatisticsAction<DefaultSendStatisticsArg>, BaseMessage<State, State>, State, Label>(
            name = PayoutsStore::class.java.name,
            autoInit = true,
            initialState = stateKeeper.consume(stateKey, State::class) ?: State(
                filter = PayoutFilter,
                swipeBackEnabled = openArgs.swipeBackEnabled
            ),
            bootstrapper = SimpleBootstrapper(SendStatisticsAction(StatisticsNode.PAYOUTS)),
            executorFactory = { PayoutsExecutor(statisticsService) },
            reducer = SimpleReducer()
        )
        // The supplier reads store.state only when the keeper saves, so it captures the latest
        // state rather than the initial one.
        stateKeeper.register(stateKey) { store.state }
        // Delegation forwards every Store member to the created store; only the filter provider
        // methods are added here.
        return object : PayoutsStore,
            Store<Intent, State, Label> by store {
            /**
             * The state is read at call time, so this returns the same converted filter as
             * getEmptyFilter.
             */
            override fun getCurrentFilter(): ControllerPayoutFilter = state.emptyFilter

            override fun getEmptyFilter(): ControllerPayoutFilter = state.emptyFilter
        }
    }
}
