/*
 * Creates the host store from the injected store factory. The initial state is seeded from the
 * open args unless the state keeper holds a saved copy, and the state is registered for saving.
 * The bootstrapper fires OpenStartScreen at init, so the start screen opens as soon as the store
 * starts.
 */
package ru.gardetra.sbis.motivation_screens.features.common.feature_host.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.motivation_common.mvi.executor.SimpleExecutor
import ru.gardetra.sbis.motivation_common.mvi.reducer.SimpleReducer
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.di.MotivationFeatureHostScope

@MotivationFeatureHostScope
internal class MotivationFeatureHostStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val openArgs: FragmentOpenArgs,
) {

    fun create(stateKeeper: StateKeeper): MotivationFeatureHostStore {
        return object : MotivationFeatureHostStore,
                Store<Intent, State, Label> by storeFactory.create(
            name = MotivationFeatureHostStore::class.java.name,
            autoInit = true,
            // Сохранённое состояние имеет приоритет над начальным
            initialState = State(
                swipeBackIsEnabled = openArgs.swipeBackEnabled,
            ).let { state ->
                stateKeeper.consume(State::class.toString(), State::class) ?: state
            },
            bootstrapper = SimpleBootstrapper(OpenStartScreen()),
            executorFactory = { SimpleExecutor() },
            reducer = SimpleReducer()
        ).also({
            // The state is registered under the same key that consume reads, so the state saved
            // here is what the next create restores. The supplier reads the store's current state
            // at save time.
            stateKeeper.register(
                State::class.toString(),
            ) { it.state }
        }) {}
    }
}
