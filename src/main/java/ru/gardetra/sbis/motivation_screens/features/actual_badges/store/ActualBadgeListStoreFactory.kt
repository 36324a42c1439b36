/*
 * Builds the badge list store for the injected filter by delegating the Store contract to a store
 * made by storeFactory, named with the filter text. The initial state is read back from
 * stateKeeper, or else a default state with no items and visible is used. With autoInit on, the
 * store starts at once, so the bootstrapper's LoadBadges action for this filter runs immediately
 * in an executor that holds the repository. Messages are applied by SimpleReducer.
 */
package ru.gardetra.sbis.motivation_screens.features.actual_badges.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.motivation_common.mvi.reducer.SimpleReducer
import ru.gardetra.sbis.motivation_screens.features.actual_badges.data.ActualBadgeListRepository
import ru.gardetra.sbis.motivation_screens.features.actual_badges.data.ActualBadgesFilter

/**
 * Фабрика для создания [ActualBadgeListStore] на основе паттерна MVI.
 */
class ActualBadgeListStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val filter: ActualBadgesFilter,
    private val repository: ActualBadgeListRepository
) {

    /**
     * Создать стор со списком актуальных значков, согласно заданному фильтру [filter].
     */
    fun create(stateKeeper: StateKeeper): ActualBadgeListStore {
        // Состояние восстанавливается из stateKeeper и сохраняется в него по этому ключу.
        val stateKey = ActualBadgeListStore.State::class.toString()
        return object : ActualBadgeListStore, Store<Intent, ActualBadgeListStore.State, Label> by
        storeFactory.create(
            name = ActualBadgeListStore::class.java.name + filter.toString(),
            initialState = stateKeeper.consume(stateKey, ActualBadgeListStore.State::class)
                ?: ActualBadgeListStore.State(),
            bootstrapper = SimpleBootstrapper(Action.LoadBadges(filter)),
            executorFactory = { ActualBadgeListExecutor(repository) },
            reducer = SimpleReducer<ActualBadgeListStore.State, Message>(),
            autoInit = true
        ).apply({
            // Registering after consume saves the current state under the same key, so consume can
            // read it back when the store is recreated.
            stateKeeper.register(stateKey) { state }
        })
        {}
    }

}
