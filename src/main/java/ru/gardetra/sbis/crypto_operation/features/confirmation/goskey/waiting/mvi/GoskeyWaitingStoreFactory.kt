/*
 * Builds the MVIKotlin store for the Goskey waiting screen and ties its state to an Essenty
 * StateKeeper. Any saved state is read first and becomes the initial state, otherwise a default
 * GoskeyWaitingState is used. A supplier is then registered so that the current store state can be
 * saved again later. The created store is returned wrapped in a private class that forwards every
 * Store call to it.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.mvi

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import javax.inject.Inject

import ru.gardetra.sbis.crypto_common.mvi_utils.StateSupplier

/**
 * Фабрика для [GoskeyWaitingStore].
 */
internal class GoskeyWaitingStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory
) {

    /**
     * Создает и возвращает стор для фичи подтверждения операций с помощью приложения Госключ.
     */
    fun create(stateKeeper: StateKeeper): GoskeyWaitingStore {
        val stateSupplier = StateSupplier<GoskeyWaitingState>()
        // The class's toString result serves as the key, and the same value must be used by both
        // consume and register, or saved state would never be found on restore.
        val savedStateKey = GoskeyWaitingState::class.toString()
        val savedState = stateKeeper.consume(savedStateKey, GoskeyWaitingState::class)

        // Начальное состояние восстанавливается из сохраненного, если оно есть
        val store = storeFactory.create(
            name = STORE_NAME,
            autoInit = true,
            initialState = savedState ?: GoskeyWaitingState(),
            bootstrapper = null,
            executorFactory = ::GoskeyWaitingExecutor,
            reducer = GoskeyWaitingReducer()
        )

        // Registration happens after consume and reads store.state lazily, so whatever state the
        // store holds when saving is requested is what gets written.
        stateKeeper.register(savedStateKey) { stateSupplier(store.state) }

        return GoskeyWaitingStoreImpl(store)
    }

    private class GoskeyWaitingStoreImpl(
        store: Store<GoskeyWaitingIntent, GoskeyWaitingState, GoskeyWaitingLabel>
    ) : GoskeyWaitingStore, Store<GoskeyWaitingIntent, GoskeyWaitingState, GoskeyWaitingLabel> by store

}

private const val STORE_NAME = "GoskeyWaitingStore"
