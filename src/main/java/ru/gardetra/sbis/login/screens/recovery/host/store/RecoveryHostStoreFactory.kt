/*
 * Builds the recovery host's MVI store, which has no real state and acts as a bridge. At startup
 * it publishes NeedInit and then forwards every label sent by the shared RecoveryDelegate. It maps
 * its two intents either to a back-navigation label or to a call to
 * RecoveryDelegate.onCodeConfirmed. The store is created through AndroidStoreFactory and exposed
 * as RecoveryHostStore by delegating the Store interface.
 */
package ru.gardetra.sbis.login.screens.recovery.host.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryDelegate
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Фабрика для создания [RecoveryHostStore]: шаги общей модели [RecoveryDelegate] становятся
 * лейблами хоста.
 *
 * @param storeFactory     [StoreFactory].
 * @param recoveryDelegate общая модель восстановления.
 */
internal class RecoveryHostStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val recoveryDelegate: RecoveryDelegate
) {

    /** Произвести создание [RecoveryHostStore]. Состояния у хоста нет, [stateKeeper] ничего не хранит. */
    @Suppress("UNUSED_PARAMETER")
    fun create(stateKeeper: StateKeeper): RecoveryHostStore {
        // autoInit = true runs the bootstrapper as soon as the store is created, so the Unit
        // action reaches executeAction at once. The message type is Nothing, so the reducer is
        // never invoked and just returns the state unchanged.
        val store = AndroidStoreFactory(storeFactory)
            .create<RecoveryHostStore.Intent, Unit, Nothing, RecoveryHostStore.State, RecoveryHostStore.Label>(
                name = NAME,
                autoInit = true,
                initialState = RecoveryHostStore.State,
                bootstrapper = SimpleBootstrapper(Unit),
                executorFactory = { ExecutorImpl(recoveryDelegate) },
                reducer = { this }
            )
        // The anonymous object adds only the RecoveryHostStore type; every call goes to the
        // created store.
        return object : RecoveryHostStore,
            Store<RecoveryHostStore.Intent, RecoveryHostStore.State, RecoveryHostStore.Label> by store {}
    }

    /** Открывает первый экран и передаёт шаги общей модели наружу. */
    private class ExecutorImpl(
        private val recoveryDelegate: RecoveryDelegate
    ) : CoroutineExecutor<RecoveryHostStore.Intent, Unit, RecoveryHostStore.State, Nothing, RecoveryHostStore.Label>() {

        override fun executeAction(action: Unit, getState: () -> RecoveryHostStore.State) {
            // NeedInit is published before collection starts, so it always comes before any step
            // from the delegate.
            publish(RecoveryHostStore.Label.NeedInit)
            // Collection runs in the executor's scope and ends when that scope is cancelled.
            // Because labels is read from a channel, each step reaches only one collector.
            scope.launch { recoveryDelegate.labels.collect { publish(it) } }
        }

        override fun executeIntent(intent: RecoveryHostStore.Intent, getState: () -> RecoveryHostStore.State) {
            when (intent) {
                RecoveryHostStore.Intent.NavigateBack -> publish(RecoveryHostStore.Label.NeedNavigateBack)
                // No label is published here. The delegate later sends a password-input label or a
                // login-choice label through labels, depending on how many logins it loads.
                RecoveryHostStore.Intent.CodeConfirmed -> recoveryDelegate.onCodeConfirmed()
            }
        }
    }

    private companion object {
        const val NAME = "RECOVERY_HOST_STORE"
    }
}
