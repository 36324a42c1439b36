/*
 * Builds the flash-call store and ties it to a StateKeeper so the countdown survives screen
 * recreation. A saved State is restored if present; otherwise one is made from waitTime. The timer
 * starts from that state's remaining seconds.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider

/** Фабрика [FlashCallStore]. */
internal class FlashCallStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val dispatcherProvider: DispatcherProvider
) {

    /** Создать стор, ожидающий звонка [waitTime] секунд; состояние переживает пересоздание экрана. */
    fun create(stateKeeper: StateKeeper, waitTime: Int): FlashCallStore {
        val stateKey = FlashCallStore.State::class.toString()
        val initialState = stateKeeper.consume(stateKey, FlashCallStore.State::class)
            ?: FlashCallStore.State(waitTime)
        // Because autoInit is true, the store starts here and the bootstrapper fires StartTimer at
        // once. A restored State(42) counts from 41 down to 0 instead of restarting from waitTime.
        val store = storeFactory.create(
            name = "FlashCallStore",
            autoInit = true,
            initialState = initialState,
            bootstrapper = SimpleBootstrapper(StartTimer(initialState.secondsToEnd)),
            executorFactory = { FlashCallExecutorImpl(dispatcherProvider) },
            reducer = FlashCallReducer()
        )
        // The supplier reads store.state at the moment state is saved, so the latest remaining
        // seconds are kept under the same key that consume reads.
        stateKeeper.register(stateKey) { store.state }
        // The anonymous object delegates every Store member to the built store and only adds the
        // FlashCallStore type.
        return object : FlashCallStore,
            Store<FlashCallStore.Intent, FlashCallStore.State, FlashCallStore.Label> by store {}
    }
}
