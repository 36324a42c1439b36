/*
 * Builds the store for the recovery login-choice screen, whose only job is to pass a chosen user
 * outward: each LoginChangedClicked intent becomes a LoginChanged label carrying the same
 * UserInfo. State is Unit, the reducer always returns Unit and the executor's message type is
 * Nothing, so labels are the store's only output.
 */
package ru.gardetra.sbis.login.screens.recovery.logins.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Фабрика для создания [LoginsStore].
 *
 * @param storeFactory [StoreFactory].
 */
internal class LoginsStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory
) {

    /**
     * Произвести создание [LoginsStore]. Состояния у экрана нет, поэтому [stateKeeper] ничего не хранит.
     */
    @Suppress("UNUSED_PARAMETER")
    fun create(stateKeeper: StateKeeper): LoginsStore {
        // With autoInit = true the store is initialized as soon as it is built, and no
        // bootstrapper is passed, so nothing runs until the first intent; each create call also
        // gets its own ExecutorImpl.
        val store = AndroidStoreFactory(storeFactory).create<LoginsStore.Intent, Nothing, Unit, Unit, LoginsStore.Label>(
            name = NAME,
            autoInit = true,
            initialState = Unit,
            executorFactory = { ExecutorImpl() },
            reducer = { Unit }
        )
        return object : LoginsStore, Store<LoginsStore.Intent, Unit, LoginsStore.Label> by store {}
    }

    /** Передаёт выбранный логин наружу. */
    private class ExecutorImpl : CoroutineExecutor<LoginsStore.Intent, Nothing, Unit, Unit, LoginsStore.Label>() {
        override fun executeIntent(intent: LoginsStore.Intent, getState: () -> Unit) {
            when (intent) {
                is LoginsStore.Intent.LoginChangedClicked -> publish(LoginsStore.Label.LoginChanged(intent.user))
            }
        }
    }

    private companion object {
        const val NAME = "RECOVERY_LOGINS_STORE"
    }
}
