/*
 * Creates the certificate list store and ties its state to a StateKeeper, so the state survives
 * recreation. create first reads any state saved under the key and uses it as the initial state.
 * It then builds the store from the injected StoreFactory, with an executor that gets the
 * interactor, the selection host and the network utilities, and with the reducer. Only after that
 * does it register the state supplier, which reads the live store state when saving.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.mvi

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.crypto_common.mvi_utils.StateSupplier
import ru.gardetra.sbis.crypto_operation.features.selection2.base.interactors.SelectionInteractor
import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionHost

/**
 * Фабрика для [CertificatesListStore].
 */
internal class CertificatesListStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val interactor: Lazy<SelectionInteractor>,
    private val selectionHost: SelectionHost,
    private val networkUtils: NetworkUtils
) {

    fun create(stateKeeper: StateKeeper): CertificatesListStore {
        val stateSupplier: StateSupplier<CertificatesListState> = StateSupplier()
        // The same key is used to consume and to register, so a state saved here is found on the
        // next create.
        val stateKey = CertificatesListState::class.toString()
        // The anonymous object delegates the whole Store contract to the built store, so it adds
        // no behaviour of its own and only gives it the CertificatesListStore type.
        val store = object : CertificatesListStore, Store<CertificatesListIntent, CertificatesListState,
                CertificatesListLabel> by storeFactory.create<CertificatesListIntent, Nothing, CertificatesListMessage, CertificatesListState, CertificatesListLabel>(
            name = CertificatesListStore::class.java.name,
            autoInit = true,
            initialState = stateKeeper.consume(stateKey, CertificatesListState::class) ?: CertificatesListState(),
            executorFactory = { CertificatesListExecutor(interactor, selectionHost, networkUtils) },
            reducer = CertificatesListReducer()
        ) {}
        // This registration must come after the store exists, because the lambda reads store.state
        // whenever the state keeper saves.
        stateKeeper.register(stateKey) { stateSupplier(store.state) }

        return store
    }
}
