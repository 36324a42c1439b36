/*
 * Builds the flash-call MVIKotlin store and returns it as a FlashCallStore. It picks a starting
 * State, wires in the executor, reducer and a bootstrapper that starts the timer, and registers
 * the state to be saved. The registered lambda reads store.state only when the keeper saves, so
 * the latest state is what gets saved.
 */
package ru.gardetra.sbis.auth_request_code.flashcall.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider

class FlashCallStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val dispatcherProvider: DispatcherProvider,
    private val requestDelegate: RequestDelegate
) {

    fun create(stateKeeper: StateKeeper, waitTime: Int): FlashCallStore {
        // Consume and register both use this key, built from the State class, so a saved state is
        // found again on restore.
        val stateKey = FlashCallStore.State::class.toString()
        val stateSupplier = FlashCallStateSupplier()
        // A restored state takes priority over a fresh State(waitTime). The bootstrapper starts
        // the timer from that state's remaining seconds, so a recreated screen counts on.
        val initialState = stateKeeper.consume(stateKey, FlashCallStore.State::class) ?:
            FlashCallStore.State(waitTime)
        // autoInit = true initializes the store inside create, so the bootstrapper's timer action
        // is dispatched before the store is returned.
        val store = storeFactory.create(
            name = "FlashCallStore",
            autoInit = true,
            initialState = initialState,
            bootstrapper = SimpleBootstrapper(StartTimerAndWaitForCall(initialState.secondsToEnd)),
            executorFactory = { FlashCallExecutorImpl(requestDelegate, dispatcherProvider) },
            reducer = FlashCallReducer()
        )
        // Сохраняем состояние стора при пересоздании экрана
        stateKeeper.register(key = stateKey) { stateSupplier(store.state) }
        // Class delegation makes the anonymous object a FlashCallStore with no extra members.
        // Every Intent, State and Label call is forwarded to store.
        return object : FlashCallStore, Store<FlashCallStore.Intent, FlashCallStore.State, FlashCallStore.Label> by store {}
    }
}
