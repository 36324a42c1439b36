/*
 * Builds the NFC store and restores its state from the state keeper when a saved copy exists,
 * falling back to an empty state otherwise. The store sends intents to an NfcExecutor built from
 * the two lazy interactors, and its messages go to NfcReducer. The state is then registered with
 * the keeper so it can be saved again. The returned object passes every store call on to the
 * created store.
 */
package ru.gardetra.sbis.crypto_operation.features.nfc.mvi

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import javax.inject.Inject

import ru.gardetra.sbis.crypto_common.mvi_utils.StateSupplier
import ru.gardetra.sbis.crypto_operation.features.operation.base.OperationInteractor
import ru.gardetra.sbis.crypto_operation.features.selection2.base.interactors.SelectionInteractor

/**
 * Factory for creating MVI store for NFC interface
 */
internal class NfcStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val selectionInteractor: Lazy<SelectionInteractor>,
    private val operationInteractor: Lazy<OperationInteractor>
) {
    /**
     * Creation method
     */
    fun create(stateKeeper: StateKeeper): NfcStore {
        val initialState = NfcState()
        val supplier = StateSupplier<NfcState>()

        // autoInit starts the store as soon as it is created, and with no bootstrapper it begins
        // with no startup actions.
        val store = storeFactory.create(
            name = NAME,
            autoInit = true,
            initialState = stateKeeper.consume(
                key = NfcState::class.toString(), // Do not externalize. Same value for all instances are OK.
                clazz = NfcState::class
            ) ?: initialState,
            bootstrapper = null,
            executorFactory = {
                NfcExecutor(selectionInteractor, operationInteractor)
            },
            reducer = NfcReducer()
        )

        // The key matches the one passed to consume, so a saved state is read back when the store
        // is recreated, and the lambda reads store.state only at the moment the keeper saves.
        stateKeeper.register(
            key = NfcState::class.toString(), // Do not externalize. Same value for all instances are OK.
        ) {
            supplier(store.state)
        }

        return object : NfcStore, Store<NfcIntent, NfcState, NfcLabel> by store {}
    }

    private companion object {
        const val NAME = "NfcStore"
    }
}
