/*
 * Builds the month pager store, using state from StateKeeper when there is any. Otherwise it
 * starts from one month, the injected initial month. The bootstrapper sends LoadMonths for the
 * start month, and the live state is registered so it can be saved again. The returned object
 * hands every Store call on to the created store.
 */
package ru.gardetra.sbis.motivation_screens.features.month_pager.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import java.util.Date

import javax.inject.Inject
import javax.inject.Provider

import ru.gardetra.sbis.motivation_common.mvi.reducer.SimpleReducer
import ru.gardetra.sbis.motivation_screens.features.month_pager.contract.MonthRepositoryProvider
import ru.gardetra.sbis.motivation_screens.features.month_pager.di.MonthPagerScope
import ru.gardetra.sbis.motivation_screens.features.month_pager.store.MonthPagerStore.State

@MonthPagerScope
internal class MonthPagerStoreFactory @Inject constructor(
    private val storeFactory: Provider<StoreFactory>,
    private val initialMonth: Date,
    private val monthRepositoryProvider: MonthRepositoryProvider,
) {
    fun create(stateKeeper: StateKeeper): MonthPagerStore {
        val serializableStateClass = State::class
        // The same string key is used for consume and register, so saved state is found again on
        // restore.
        val stateKey = serializableStateClass.toString()

        // Restored state has priority over the initial one
        val restoredState = stateKeeper.consume(stateKey, serializableStateClass)
        // If the saved index lies outside the saved list, getOrNull returns null and the initial
        // month is used instead.
        val startMonth = restoredState?.let { it.months.getOrNull(it.currentMonthIndex) } ?: initialMonth
        val store = storeFactory.get().create(
            name = MonthPagerStore::class.java.name,
            autoInit = true,
            initialState = restoredState
                ?: State(months = listOf(initialMonth), currentMonthIndex = 0),
            bootstrapper = SimpleBootstrapper(Action.LoadMonths(startMonth)),
            executorFactory = { MonthPagerExecutor(repository = monthRepositoryProvider.repository) },
            reducer = SimpleReducer()
        )
        // Registered after the store exists, so the supplier reads the current store state at save
        // time.
        stateKeeper.register(stateKey) { store.state }

        return object : MonthPagerStore,
            Store<Intent, State, NotifyAboutChangeSelectedMonthLabel> by store {}
    }
}
