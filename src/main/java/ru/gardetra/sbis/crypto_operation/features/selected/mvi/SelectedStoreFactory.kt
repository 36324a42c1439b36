/*
 * Builds the selected-certificate store from three parts: a bootstrapper that dispatches a load
 * action at start, an executor over the interactor, and the reducer. A state saved in the state
 * keeper under the class name wins over the default, and the live state is registered to be saved
 * under that same key.
 */
package ru.gardetra.sbis.crypto_operation.features.selected.mvi

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import javax.inject.Inject

import ru.gardetra.sbis.crypto_common.mvi_utils.StateSupplier
import ru.gardetra.sbis.crypto_operation.features.selected.base.SelectedInteractor
import ru.gardetra.sbis.cryptography.generated.Certificate

internal class SelectedStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val selectedInteractor: Lazy<SelectedInteractor>,
    private val certificate: Certificate?
) {

    @Suppress("InvalidModel")
    fun create(stateKeeper: StateKeeper): SelectedStore {
        val emptyCertificate = Certificate()
        // A null injected certificate becomes an empty Certificate, so this fallback state never
        // holds null.
        val initialState = SelectedState(certificate ?: emptyCertificate)
        val executor = { SelectedExecutor(selectedInteractor) }
        val bootstrapper = SimpleBootstrapper(SelectedAction.LoadSuitableCertificate)
        val reducer = SelectedReducer()
        val supplier = StateSupplier<SelectedState>()
        val storeName = SelectedState::class.toString()
        val store = storeFactory.create(
            name = "SelectedStore",
            autoInit = true,
            initialState = stateKeeper.consume(storeName, SelectedState::class) ?: initialState,
            bootstrapper = bootstrapper,
            executorFactory = executor,
            reducer = reducer,
        )
        stateKeeper.register(storeName) { supplier(store.state) }
        // Delegates all Store members to the created store, only adding the SelectedStore type.
        return object : SelectedStore, Store<SelectedIntent, SelectedState, SelectedLabel> by store {}
    }
}
