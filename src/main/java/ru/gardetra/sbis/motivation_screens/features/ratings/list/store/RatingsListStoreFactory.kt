/*
 * Builds the ratings list store for the fragment. The initial state is the one saved in the
 * StateKeeper, if any; otherwise it is a new State whose filter is built from the person UUID and
 * month. Back swipes start enabled only when the open args allow them and the fragment is not on a
 * tablet. The store gets an executor tied to the injected result factory and is registered so its
 * state is saved again. The returned object wraps the store and adds the filter-provider calls.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.list.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.motivation_common.mvi.reducer.SimpleReducer
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.ratings.RatingsListSelectionResult
import ru.gardetra.sbis.motivation_screens.features.ratings.list.RatingsListFragment
import ru.gardetra.sbis.motivation_screens.features.ratings.list.data.RatingsListFilter
import java.util.Date
import java.util.UUID
import javax.inject.Inject

/**
 * Класс создани [RatingsListStore] для [RatingsListFragment].
 *
 */
class RatingsListStoreFactory @Inject constructor(
    private val fragment: RatingsListFragment,
    private val storeFactory: StoreFactory,
    private val openArgs: FragmentOpenArgs,
    private val monthOfRatings: Date,
    private val personUUID: UUID,
    internal val resultFactory: RatingsListSelectionResult.Factory
) {

    fun create(stateKeeper: StateKeeper): RatingsListStore {
        // The same key is used to consume the saved state and to register it, so a restored screen
        // reads back exactly what it saved. The store name includes the month's Date.toString, so
        // stores for different months get different names.
        val stateKey = State::class.toString()

        // Сохранённое состояние имеет приоритет над начальным
        val store: Store<Intent, State, Label> = storeFactory.create(
            name = RatingsListStore::class.java.name + "." + monthOfRatings.toString(),
            initialState = stateKeeper.consume(stateKey, State::class) ?: State(
                filter = RatingsListFilter(personUUID, monthOfRatings),
                swipeBackIsEnabled = openArgs.swipeBackEnabled && !fragment.isTablet()
            ),
            bootstrapper = SimpleBootstrapper(),
            executorFactory = { RatingsListExecutor(resultFactory) },
            reducer = SimpleReducer()
        )
        // The lambda reads store.state when saving happens, so the latest state is kept, not the
        // initial one.
        stateKeeper.register(stateKey) { store.state }

        // All Store members are delegated to the created store; this object only adds the two
        // FilterProvider methods.
        return object :
            RatingsListStore,
            Store<Intent, State, Label> by store {

            /**
             * Converted from the current state's filter on every call, so it follows any state
             * change.
             */
            override fun getCurrentFilter() = state.filter.toControllerFilter()

            /**
             * Built exactly like the current filter, so both methods return equal filters for the
             * same state.
             */
            override fun getEmptyFilter() = state.filter.toControllerFilter()

        }
    }
}
