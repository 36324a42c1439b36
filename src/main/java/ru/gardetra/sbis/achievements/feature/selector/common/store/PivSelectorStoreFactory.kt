/*
 * Builds the selector store by delegating every Store call to an MVIKotlin store and adding the
 * current-folder getter. State survives recreation through StateKeeper: it is consumed under the
 * state class's name before the store is created, and a supplier is registered under that same key
 * afterwards.
 */
package ru.gardetra.sbis.achievements.feature.selector.common.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.achievements.feature.selector.common.store.PivSelectorStore.State
import ru.gardetra.sbis.achievements.feature.selector.host.store.HostStore
import ru.gardetra.sbis.motivation_common.mvi.reducer.SimpleReducer

internal class PivSelectorStoreFactory @Inject constructor(
    internal val hostStore: HostStore, //используем внутри Executor, поэтому делаем пакетнозащищенным
    private val storeFactory: StoreFactory
) {
    fun create(stateKeeper: StateKeeper): PivSelectorStore {
        // The store name ends with the factory's hashCode, so stores from different factory
        // instances get distinct names.
        return object: PivSelectorStore, Store<Intent, State, Label> by storeFactory.create(
            name = "${PivSelectorStore::class.java.name}.${this@PivSelectorStoreFactory.hashCode()}",
            autoInit = true,
            // восстанавливаем сохранённое состояние, если оно есть
            initialState = stateKeeper.consume(State::class.toString(), State::class) ?: State(),
            bootstrapper = SimpleBootstrapper(),
            executorFactory = { PivSelectorExecutor(hostStore) },
            reducer = SimpleReducer()
        ) {

            override val currentFolderName: String?
                get() = this.state.selectedFolderName

            // The registered supplier reads state only when saving happens, so it saves the latest
            // state rather than the initial one.
            init {
                val key = State::class.toString()
                stateKeeper.register(key) { state }
            }
        }
    }
}
