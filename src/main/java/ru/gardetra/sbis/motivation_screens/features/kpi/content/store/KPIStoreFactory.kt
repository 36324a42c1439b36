/*
 * Builds the KPI content MVI store through the injected StoreFactory. The store gets an executor
 * that uses the statistics service, a generic reducer, and a bootstrapper whose single action
 * sends KPI statistics once the store initializes, which autoInit makes happen at creation. State
 * is restored from the StateKeeper and registered back into it under one key, and the result is
 * wrapped as a KpiStore that delegates to the created store.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.motivation_common.mvi.executor.BaseAction
import ru.gardetra.sbis.motivation_common.mvi.reducer.SimpleReducer
import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService
import ru.gardetra.sbis.motivation_screens.features.common.statistics.SendStatisticsAction
import ru.gardetra.sbis.motivation_screens.features.common.statistics.DefaultSendStatisticsArg
import ru.gardetra.sbis.motivation_screens.features.common.statistics.StatisticsNode
import ru.gardetra.sbis.motivation_screens.features.kpi.content.di.KpiScope

@KpiScope
class KPIStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val statisticsService: MotivationStatisticsService
) {

    fun create(stateKeeper: StateKeeper): KpiStore {
        // One key serves both consume and register, so the state saved by the registered supplier
        // is the one read back when the store is created again.
        val key = State::class.toString()
        // The random UUID gives every created store a distinct name.
        return storeFactory.create<Intent, BaseAction<DefaultSendStatisticsArg>, Message, State, Label>(
            name = "KpiStore ${UUID.randomUUID()}",
            autoInit = true,
            // Restores the saved state, if any, otherwise starts from the default one
            initialState = stateKeeper.consume(key, State::class) ?: State(),
            bootstrapper = SimpleBootstrapper(SendStatisticsAction(StatisticsNode.KPI)),
            executorFactory = { KPIExecutor(statisticsService) },
            reducer = SimpleReducer()
        ).also { store ->
            stateKeeper.register(key) { store.state }
        }.let { store ->
            object : KpiStore, Store<Intent, State, Label> by store {}
        }
    }
}
