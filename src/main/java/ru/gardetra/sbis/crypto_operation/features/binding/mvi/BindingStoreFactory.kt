/*
 * Builds the binding MVI store. Its initial state is restored from the StateKeeper under a
 * class-derived key, or is an empty BindingState if nothing was saved. The store is wired with a
 * BindingExecutor that gets the interactor lazily and with a BindingReducer. The same key is then
 * registered so the store's current state can be saved later. The returned object forwards every
 * Store call to the created store while exposing the BindingStore type.
 */
package ru.gardetra.sbis.crypto_operation.features.binding.mvi

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import javax.inject.Inject

import ru.gardetra.sbis.crypto_common.mvi_utils.StateSupplier
import ru.gardetra.sbis.crypto_operation.features.binding.base.BindingInteractor

/**
 * Фабрика хранилища привязки.
 */
internal class BindingStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val bindingInteractor: Lazy<BindingInteractor>
) {
    /**
     * Создать хранилище.
     */
    fun create(stateKeeper: StateKeeper): BindingStore {
        val supplier = StateSupplier<BindingState>()
        // Consume and register use this same key, so a state saved under it is read back when the
        // store is recreated.
        val key = BindingState::class.toString()
        // Состояние восстанавливается из StateKeeper, если оно было сохранено
        val store: Store<BindingIntent, BindingState, BindingLabel> = storeFactory.create(
            name = "BindingStore",
            autoInit = true,
            initialState = stateKeeper.consume(key, BindingState::class) ?: BindingState(),
            bootstrapper = null,
            executorFactory = {
                BindingExecutor(
                    bindingInteractor = bindingInteractor
                )
            },
            reducer = BindingReducer()
        )
        stateKeeper.register(key) {
            supplier(store.state)
        }
        return object : BindingStore, Store<BindingIntent, BindingState, BindingLabel> by store {}
    }
}
