/*
 * Builds the activity calendar's MVI store by delegating the Store interface to one made through
 * AndroidStoreFactory, with an executor built from the injected use cases and network utilities
 * and with CalendarActivityMviReducer. The initial state comes from the StateKeeper and falls back
 * to a default State when nothing was saved. The same key is then registered, so the store's state
 * is saved again later. autoInit starts the store as soon as it is created.
 */
package ru.gardetra.sbis.calendar.screens.calendar_activity.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.calendar.screens.calendar_activity.store.domain.LoadDayActivityUseCase
import ru.gardetra.sbis.calendar.screens.common.domain.GetLastActivityFilterUseCase
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import javax.inject.Inject

/**
 * The injected dependencies are only kept here to be handed to each executor the factory lambda
 * creates.
 */
internal class CalendarActivityMviStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val loadDayActivityUseCase: LoadDayActivityUseCase,
    private val getLastActivityFilterUseCase: GetLastActivityFilterUseCase,
    private val networkUtils: NetworkUtils
) {

    /**
     * consume and register both use State::class.toString() as the key, so the state restored here
     * is the one the registered supplier wrote; using different keys would lose state across
     * recreation.
     */
    fun create(stateKeeper: StateKeeper): CalendarActivityMviStore =
        object : CalendarActivityMviStore,
            Store<CalendarActivityMviStore.Intent, CalendarActivityMviStore.State, CalendarActivityMviStore.Label> by AndroidStoreFactory(storeFactory)
                .create(
                    name = CalendarActivityMviStore::class.java.simpleName,
                    autoInit = true,
                    initialState = stateKeeper.consume(
                        CalendarActivityMviStore.State::class.toString(),
                        CalendarActivityMviStore.State::class
                    ) ?: CalendarActivityMviStore.State(),
                    bootstrapper = SimpleBootstrapper(),
                    executorFactory = {
                        CalendarActivityMviExecutor(
                            loadDayActivityUseCase,
                            getLastActivityFilterUseCase,
                            networkUtils
                        )
                    },
                    reducer = CalendarActivityMviReducer
                ).also({ store ->
                    stateKeeper.register(CalendarActivityMviStore.State::class.toString()) {
                        // The supplier reads the store when the keeper saves, so it captures the
                        // latest state rather than the initial one.
                        store.state
                    }
                }) {
        }
}
