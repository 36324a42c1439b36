/*
 * Builds the incentives store. The initial state takes the swipe-back flag from the open args
 * unless the StateKeeper holds a saved State. A bootstrapper dispatches one SendStatisticsAction
 * for the INCENTIVES node, and a new IncentivesExecutor handles intents. After creation the
 * store's state is registered for saving under the same key.
 */
package ru.gardetra.sbis.motivation_screens.features.incentives.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.motivation_common.mvi.reducer.SimpleReducer
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService
import ru.gardetra.sbis.motivation_screens.features.common.statistics.DefaultSendStatisticsArg
import ru.gardetra.sbis.motivation_screens.features.common.statistics.SendStatisticsAction
import ru.gardetra.sbis.motivation_screens.features.common.statistics.StatisticsNode
import ru.gardetra.sbis.motivation_screens.features.incentives.di.IncentivesScope
import javax.inject.Inject

/**
 * Фабрика стора выплат
 *
 */
@IncentivesScope
internal class IncentivesStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val openArgs: FragmentOpenArgs,
    private val statisticsService: MotivationStatisticsService
) {

    /**
     * Создание стора выплат
     *
     * @param stateKeeper - StateKeeper
     */
    fun create(stateKeeper: StateKeeper): IncentivesStore {
        val state = State(openArgs.swipeBackEnabled)
        // Состояние сохраняется в StateKeeper под ключом, равным имени класса состояния
        val stateKey = State::class.toString()
        // The second argument is autoInit, so the store initialises and runs its bootstrapper as
        // soon as it is created.
        val store = storeFactory.create(
            IncentivesStore::class.java.name,
            true,
            stateKeeper.consume(stateKey, State::class) ?: state,
            SimpleBootstrapper(SendStatisticsAction<DefaultSendStatisticsArg>(StatisticsNode.INCENTIVES)),
            { IncentivesExecutor(statisticsService) },
            SimpleReducer()
        )
        // Registration comes after creation because the supplier reads store.state when saving, so
        // the latest state is stored rather than the initial one.
        stateKeeper.register(stateKey) { store.state }
        // Kotlin delegation builds an anonymous IncentivesStore that forwards every Store member
        // to the created store.
        return object : IncentivesStore, Store<Intent, State, Label> by store {}
    }
}
