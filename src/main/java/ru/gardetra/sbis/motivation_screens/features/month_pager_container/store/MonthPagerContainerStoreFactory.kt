/*
 * Builds the month pager container store from injected dependencies. The initial state comes from
 * a saved state keeper entry when one exists, otherwise from the open arguments and device type.
 * The bootstrapper sends one statistics action only when a statistics node is injected. After
 * creation the current state is registered for saving, and a wrapper delegating the Store
 * interface to the built store is returned.
 */
package ru.gardetra.sbis.motivation_screens.features.month_pager_container.store

import androidx.fragment.app.Fragment
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.essenty.statekeeper.consume
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.motivation_common.mvi.reducer.SimpleReducer
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService
import ru.gardetra.sbis.motivation_screens.features.common.statistics.DefaultSendStatisticsArg
import ru.gardetra.sbis.motivation_screens.features.common.statistics.SendStatisticsAction
import ru.gardetra.sbis.motivation_screens.features.common.statistics.StatisticsNode
import ru.gardetra.sbis.motivation_screens.features.month_pager_container.di.MonthPagerContainerScope
import ru.gardetra.sbis.motivation_screens.features.month_pager_container.store.MonthPagerContainerStore.State
import javax.inject.Inject
import javax.inject.Provider

@MonthPagerContainerScope
internal class MonthPagerContainerStoreFactory @Inject constructor(
    private val fragment: Fragment,
    private val storeFactory: Provider<StoreFactory>,
    private val openArgs: FragmentOpenArgs,
    private val statisticsService: MotivationStatisticsService,
    private val statisticsNode: StatisticsNode?,
) {
    fun create(stateKeeper: StateKeeper): MonthPagerContainerStore {
        // Swipe-back is on only when the open args allow it and the device is not a tablet; for
        // example, allowing args on a tablet still give false.
        val initialState = State(swipeBackIsEnabled = openArgs.swipeBackEnabled && !fragment.isTablet())
        val store = storeFactory.get().create(
            name = MonthPagerContainerStore::class.java.name,
            autoInit = true,
            bootstrapper = SimpleBootstrapper(*getActions().toTypedArray()),
            executorFactory = { MonthPagerContainerExecutor(statisticsService) },
            reducer = SimpleReducer(),
            initialState = stateKeeper.consume<State>(State::class.toString()) ?: initialState,
        )
        // Registered under the same key consumed above, so a recreated fragment restores this
        // state instead of recomputing it.
        stateKeeper.register(State::class.toString()) { store.state }
        return object : MonthPagerContainerStore, Store<Intent, State, Label> by store {}
    }

    /**
     * Empty when no statistics node is injected, so the bootstrapper then dispatches nothing.
     */
    private fun getActions(): List<SendStatisticsAction<DefaultSendStatisticsArg>> =
        statisticsNode?.let {
            listOf(SendStatisticsAction<DefaultSendStatisticsArg>(it))
        } ?: emptyList()
}
