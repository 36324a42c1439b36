/*
 * Builds the proxy setup screen's MVIKotlin store by delegating to a store made through
 * AndroidStoreFactory, wired to the injected executor, a new ReducerImpl and a bootstrapper that
 * dispatches ProxySetupStore.Init. With autoInit set, the store starts on creation. State is read
 * back from the StateKeeper under the key State::class.toString(), or a default State is used if
 * none was saved. The same key is then registered so the current state is saved again.
 */
package ru.gardetra.sbis.login.screens.proxy.setup.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.login.screens.proxy.setup.store.ProxySetupStore.Label
import ru.gardetra.sbis.login.screens.proxy.setup.store.ProxySetupStore.State
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/** Фабрика стора экрана настройки соединения с Proxy-сервером. */
internal class ProxySetupStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val executor: Executor
) {

    /** Создать стор.
     *
     * @param stateKeeper хранитель состояния.
     */
    fun create(stateKeeper: StateKeeper): ProxySetupStore =
        ProxySetupStoreImpl(this, stateKeeper)

    /**
     * The delegate's arguments are evaluated before the init block runs, so the saved state is
     * consumed before the new supplier is registered.
     */
    private class ProxySetupStoreImpl(
        factory: ProxySetupStoreFactory,
        stateKeeper: StateKeeper
    ) : ProxySetupStore, Store<ProxySetupStore.Intent, State, Label> by AndroidStoreFactory(factory.storeFactory).create(
        name = NAME,
        autoInit = true,
        initialState = stateKeeper.consume(State::class.toString(), State::class) ?: State(),
        bootstrapper = SimpleBootstrapper(ProxySetupStore.Init),
        executorFactory = { factory.executor },
        reducer = ReducerImpl()
    ) {

        init {
            // The lambda reads state when saving happens, not now; the key must match the one
            // passed to consume, or restored state would be lost.
            stateKeeper.register(State::class.toString()) { state }
        }
    }

    private companion object {
        const val NAME = "PROXY_SETUP_STORE"
    }
}
