/*
 * Builds the intro registration store through AndroidStoreFactory, starting from the State saved
 * in the StateKeeper or from State() if none exists. The injected executor handles intents,
 * ReducerImpl applies its messages, and with autoInit the bootstrapper sends Initialize when the
 * store is created.
 */
package ru.gardetra.sbis.login.screens.reg.intro.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Фабрика для создания [IntroStore].
 *
 * @param storeFactory [StoreFactory].
 * @param executor Исполнитель Intent'ов.
 */
internal class IntroStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val executor: Executor
) {

    /**
     * Произвести создание [IntroStore].
     *
     * @param stateKeeper [StateKeeper].
     */
    fun create(stateKeeper: StateKeeper) : IntroStore {
        // Restoring and saving use the same key, the State class name, so a state saved earlier is
        // consumed here.
        val store = AndroidStoreFactory(storeFactory).create(
            name = NAME,
            autoInit = true,
            bootstrapper = SimpleBootstrapper(IntroStore.Initialize),
            initialState = stateKeeper.consume(IntroStore.State::class.toString(), IntroStore.State::class)
                ?: IntroStore.State(),
            executorFactory = { executor },
            reducer = ReducerImpl()
        )

        // Registered after the store exists because the supplier reads store.state, the latest
        // state when saving happens.
        stateKeeper.register(IntroStore.State::class.toString()) { store.state }
        // Delegation exposes the generic store under the IntroStore type.
        return object : IntroStore, Store<IntroStore.Intent, IntroStore.State, IntroStore.Label> by store {}
    }

    private companion object {
        @Deprecated("Used only for tests")
        const val NAME = "REG_INTRO_STORE"
    }
}
