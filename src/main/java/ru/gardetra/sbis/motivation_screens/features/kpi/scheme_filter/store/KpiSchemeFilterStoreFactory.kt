/*
 * Builds the scheme filter store. The state comes from the state keeper, or is built from the
 * initially selected scheme. The bootstrapper starts loading the scheme list, and the state is
 * registered for saving. The injected person UUID, period and initial scheme id together form the
 * load filter.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.motivation_common.mvi.reducer.SimpleReducer
import ru.gardetra.sbis.motivation_screens.features.common.kpi.KpiScheme
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.data.KpiSchemeFilter
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.data.KpiSchemeFilterData
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.data.KpiSchemeFilterRepository
import ru.gardetra.sbis.motivation_screens.features.time_quantum.model.Period

/**
 * Фабрика для создания [KpiSchemeFilterStore] на основе паттерна MVI.
 */
internal class KpiSchemeFilterStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val initialSelection: KpiScheme,
    private val period: Period,
    private val personUuid: UUID,
    private val repository: KpiSchemeFilterRepository
) {

    /**
     * Создать стор с выбранной схемой [initialSelection]; состояние сохраняется в [stateKeeper].
     */
    fun create(stateKeeper: StateKeeper): KpiSchemeFilterStore {
        // The key comes from the State class and is shared by consume and register.
        val stateKey = KpiSchemeFilterStore.State::class.toString()
        // A restored state takes precedence over a fresh KpiSchemeFilterData built from
        // initialSelection. Even so, the bootstrapper still reloads the list, and its filter
        // always uses initialSelection.id, even when the restored state has another scheme
        // selected. Inside apply, state is the created store's own property, so the supplier is
        // registered before the anonymous object starts delegating to that store.
        return object : KpiSchemeFilterStore, Store<Intent, KpiSchemeFilterStore.State, Label> by
        storeFactory.create(
            name = KpiSchemeFilterStore::class.java.name,
            initialState = stateKeeper.consume(stateKey, KpiSchemeFilterStore.State::class)
                ?: KpiSchemeFilterStore.State(KpiSchemeFilterData(initialSelection)),
            bootstrapper = SimpleBootstrapper(
                Action.LoadSchemeList(KpiSchemeFilter(personUuid, period, initialSelection.id))
            ),
            executorFactory = { KpiSchemeFilterExecutor(repository) },
            reducer = SimpleReducer<KpiSchemeFilterStore.State, Message>(),
            autoInit = true
        ).apply({
            // The supplier reads the current state when saving happens.
            stateKeeper.register(stateKey) { state }
        })
        {}
    }
}
