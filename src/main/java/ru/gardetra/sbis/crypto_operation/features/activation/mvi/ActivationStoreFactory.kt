/*
 * Builds the activation store, starting from state that the StateKeeper saved under a
 * class-derived key, or from Idle if none was saved. It creates the store with the executor
 * factory and reducer, registers the state for saving, and returns the store as ActivationStore.
 */
package ru.gardetra.sbis.crypto_operation.features.activation.mvi

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import javax.inject.Inject

import ru.gardetra.sbis.crypto_common.mvi_utils.StateSupplier
import ru.gardetra.sbis.crypto_operation.features.activation.base.interactors.OperationInteractor

/**
 * Фабрика хранилища состояния активации.
 *
 * @property storeFactory фабрика хранилищ.
 */
internal class ActivationStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val operationInteractor: Lazy<OperationInteractor>
) {

    /**
     * Создать хранилище.
     */
    fun create(stateKeeper: StateKeeper): ActivationStore {
        val defaultState = ActivationState.Idle
        // The store calls this lambda to build its executor, and the interactor is handed over
        // still lazy.
        val executorFactory = { ActivationExecutor(operationInteractor = operationInteractor) }
        val reducer = ActivationReducer()
        val stateSupplier = StateSupplier<ActivationState>()

        val storeName = "ActivationStore"
        // Consume and register both use this key, so state saved earlier is found again.
        val storeStateKey = ActivationState::class.toString()
        val storeState =
            stateKeeper.consume(storeStateKey, ActivationState::class) ?: defaultState

        val store = storeFactory.create(
            name = storeName,
            autoInit = true,
            initialState = storeState,
            bootstrapper = null, // Bootstrapping is not needed in this store.
            executorFactory = executorFactory,
            reducer = reducer
        )

        // The supplier reads the store's current state each time the keeper saves.
        stateKeeper.register(key = storeStateKey) { stateSupplier(store.state) }

        // Delegation gives the store the ActivationStore type without adding behaviour.
        return object : ActivationStore, Store<ActivationIntent, ActivationState, ActivationLabel> by store {}
    }
}
