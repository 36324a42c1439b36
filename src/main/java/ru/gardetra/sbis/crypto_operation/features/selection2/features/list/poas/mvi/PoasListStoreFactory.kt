/*
 * Builds one store per certificate thumbprint and restores its state from the StateKeeper. It also
 * registers that state to be saved again. The bootstrapper queues the load action, the executor
 * does the work through the interactor, host and network helper, and the reducer applies its
 * messages.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.mvi

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import javax.inject.Inject

import kotlin.Lazy

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.crypto_common.models.Thumbprint
import ru.gardetra.sbis.crypto_common.mvi_utils.StateSupplier
import ru.gardetra.sbis.crypto_operation.features.selection2.base.interactors.SelectionInteractor
import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionHost

internal class PoasListStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val interactor: Lazy<SelectionInteractor>,
    private val selectionHost: SelectionHost,
    private val networkUtils: NetworkUtils
) {
    fun create(stateKeeper: StateKeeper, thumbprint: Thumbprint): PoasListStore {
        // The thumbprint in the name keeps stores for different certificates apart.
        val storeName = "${PoasListStore::class.java.name}:$thumbprint"
        val defaultState = PoasListState()

        // With autoInit true, LoadPoas is dispatched as soon as the store is created.
        val bootstrapper = SimpleBootstrapper(PoasListAction.LoadPoas)
        // Factory lambda: the store calls it to get an executor bound to this thumbprint.
        val executor = {
            PoasListExecutor(
                interactor = interactor,
                selectionHost = selectionHost,
                networkUtils = networkUtils,
                thumbprint = thumbprint
            )
        }
        val reducer = PoasListReducer()

        val stateSupplier = StateSupplier<PoasListState>()

        val key = PoasListState::class.toString()

        val store = storeFactory.create(
            name = storeName,
            autoInit = true,
            initialState = stateKeeper.consume(key, PoasListState::class) ?: defaultState,
            bootstrapper = bootstrapper,
            executorFactory = executor,
            reducer = reducer
        )

        // Runs after create because the supplier reads the live store's state at save time.
        stateKeeper.register(key) { stateSupplier(store.state) }

        // Delegates every Store member to the built store, so the result fits the PoasListStore
        // type.
        return object: PoasListStore, Store<PoasListIntent, PoasListState, PoasListLabel> by store { }
    }
}
