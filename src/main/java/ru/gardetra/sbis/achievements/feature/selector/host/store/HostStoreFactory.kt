/*
 * Builds the parent store that holds the search string, delegating all Store calls to an MVIKotlin
 * store with a generic executor and reducer. Its state is restored from StateKeeper under the
 * HostState class name and saved back under that same key.
 */
package ru.gardetra.sbis.achievements.feature.selector.host.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import javax.inject.Provider
import ru.gardetra.sbis.motivation_common.mvi.executor.SimpleExecutor
import ru.gardetra.sbis.motivation_common.mvi.reducer.SimpleReducer

internal class HostStoreFactory @Inject constructor(
    private val storeFactory: Provider<StoreFactory>
) {
    /**
     * Each create call takes a StoreFactory from the provider.
     */
    fun create(stateKeeper: StateKeeper): HostStore =
        object: HostStore, Store<Intent, HostState, Any> by (storeFactory.get()
            .create(
                name = "${HostStore::class.java.name}.${this@HostStoreFactory.hashCode()}",
                autoInit = true,
                // восстанавливаем сохранённое состояние, если оно есть
                initialState = stateKeeper.consume(HostState::class.toString(), HostState::class) ?: HostState(),
                bootstrapper = SimpleBootstrapper(),
                executorFactory = { SimpleExecutor() },
                reducer = SimpleReducer()
            )) {

            // The lambda runs at save time, so the newest search string is the one kept.
            init {
                val key = HostState::class.toString()
                stateKeeper.register(key) { state }
            }

    }
}
