/*
 * Builds the salary list MVI store and keeps its state across recreation. The initial state is
 * taken from the state keeper if one was saved, and otherwise built from the injected filter.
 * After creation, the store's current state is registered for saving under the same key. The
 * returned object implements SalaryListStore by delegating every Store call to the created store.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.motivation_common.mvi.executor.BaseAction
import ru.gardetra.sbis.motivation_common.mvi.reducer.BaseMessage
import ru.gardetra.sbis.motivation_common.mvi.reducer.SimpleReducer
import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService
import ru.gardetra.sbis.motivation_decl.features.salary.SalaryListSelectionResult
import ru.gardetra.sbis.motivation_screens.features.common.statistics.SendStatisticsAction
import ru.gardetra.sbis.motivation_screens.features.common.statistics.StatisticsNode
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data.model.SalaryListFilter
import java.util.UUID

/**
 * Фабрика [SalaryListStore].
 *
 * @param storeFactory фабрика стора
 * @param factory фабрика результата выбора из списка
 * @param statisticsService сервис записи статистики
 */
@ExcludeFromCoverageGenerated
class SalaryListStoreFactory(
    private val storeFactory: StoreFactory,
    private val filter: SalaryListFilter,
    private val factory: SalaryListSelectionResult.Factory,
    private val statisticsService: MotivationStatisticsService,
    private val networkUtils: NetworkUtils
) {

    fun create(stateKeeper: StateKeeper): SalaryListStore {
        // The random UUID gives every created store a distinct name, even when several salary list
        // stores exist at once.
        val storeName = "SalaryListStore: ${UUID.randomUUID()}"
        val defaultState = SalaryListStore.State(filter)

        // Состояние сохраняется и восстанавливается по имени класса состояния
        val stateKey = SalaryListStore.State::class.toString()
        // With autoInit true the store starts on creation, so the bootstrapper sends the
        // statistics action and then the connection check before any intent arrives.
        val store = storeFactory.create<
            Intent,
            BaseAction<ActionArgs>,
            BaseMessage<SalaryListStore.State, SalaryListStore.State>,
            SalaryListStore.State,
            Label
            >(
            name = storeName,
            autoInit = true,
            initialState = stateKeeper.consume(stateKey, SalaryListStore.State::class) ?: defaultState,
            bootstrapper = SimpleBootstrapper(
                SendStatisticsAction(StatisticsNode.SALARY_LIST),
                CheckConnectionAction()
            ),
            executorFactory = {
                SalaryListExecutor(factory, networkUtils, statisticsService)
            },
            reducer = SimpleReducer()
        )
        // Registered after the store exists because the lambda reads store.state; whatever state
        // the store holds when saving happens is what consume returns next time.
        stateKeeper.register(stateKey) { store.state }

        // The anonymous object exposes the generic store under the SalaryListStore type without
        // wrapping any behaviour.
        return object : SalaryListStore, Store<Intent, SalaryListStore.State, Label> by store {}
    }
}
