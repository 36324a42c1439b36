/*
 * Builds the KPI host store with MVIKotlin. It starts from a State restored from the state keeper
 * if one was saved, or else from a default with the month KPI title, hierarchy level zero and the
 * injected filter. The new store's state is registered back with the keeper so that it is saved
 * again. The returned object passes all store calls to the base store and adds read-only views of
 * the current state for back handling, the period and the filter.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.host.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.motivation_common.mvi.executor.BaseAction
import ru.gardetra.sbis.motivation_common.mvi.reducer.SimpleReducer
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.kpi.content.domain.KpiFilter
import ru.gardetra.sbis.motivation_screens.features.time_quantum.model.Period

/**
 * Factory of [KpiHostStore]
 */
internal class KpiHostStoreFactory(
    private val storeFactory: StoreFactory,
    private val initialFilter: KpiFilter,
) {
    /**
     * The saved state is consumed, so it is taken out of the keeper and used only by the first
     * store built after recreation.
     */
    fun create(stateKeeper: StateKeeper): KpiHostStore {
        val defaultState = State(
            title = PlatformSbisString.Res(R.string.motivation_month_kpi_title),
            hierarchyLevel = 0U,
            filter = initialFilter,
        )
        // State is saved and restored under the name of its class
        val stateKey = State::class.toString()
        // The bootstrapper is built with no actions, so the store starts without dispatching
        // anything to the executor.
        return storeFactory.create<Intent, BaseAction<KpiHostExecutor>, Message, State, Label>(
            name = "KpiHostStore",
            initialState = stateKeeper.consume(stateKey, State::class) ?: defaultState,
            bootstrapper = SimpleBootstrapper(),
            executorFactory = { KpiHostExecutor() },
            reducer = SimpleReducer(),
        ).also { store ->
            stateKeeper.register(stateKey) { store.state }
        }.let { base ->
            object : KpiHostStore, Store<Intent, State, Label> by base {
                // Back is claimed only inside a nested level. For example, level 2 returns true,
                // while level 0 returns false and leaves back handling to the caller.
                override fun canHandleBack(): Boolean = state.hierarchyLevel > 0U

                // Read from the state on each access, so it always reflects the latest reduced
                // message.
                override val currentPeriod: Period
                    get() = state.filter.period

                override val filter: KpiFilter
                    get() = state.filter
            }
        }
    }
}
