/*
 * Builds the store for the first recovery screen: a stateless MVIKotlin store with Unit state
 * whose executor forwards each continue intent to the shared RecoveryDelegate. create wraps the
 * library store in an anonymous object, so callers get the RecoveryPasswordStore type. The
 * executor is taken from its provider only when the store asks for one.
 */
package ru.gardetra.sbis.login.screens.recovery.enter.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import javax.inject.Provider
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryDelegate
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Фабрика для создания [RecoveryPasswordStore].
 *
 * @param storeFactory [StoreFactory].
 * @param executor     исполнитель намерений.
 */
internal class RecoveryPasswordStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val executor: Provider<Executor>
) {

    /** Произвести создание [RecoveryPasswordStore]. */
    fun create(): RecoveryPasswordStore {
        // autoInit starts the store at creation. The reducer always returns Unit, and the
        // executor's message type is Nothing, so no message ever reaches it.
        val store = AndroidStoreFactory(storeFactory).create<RecoveryPasswordStore.Intent, Nothing, Unit, Unit, Nothing>(
            name = NAME,
            autoInit = true,
            initialState = Unit,
            executorFactory = { executor.get() },
            reducer = { Unit }
        )
        // Delegation forwards every Store member to the library store, so the wrapper adds only
        // the RecoveryPasswordStore type.
        return object : RecoveryPasswordStore, Store<RecoveryPasswordStore.Intent, Unit, Nothing> by store {}
    }

    /** Передаёт введённые данные общей модели восстановления. */
    internal class Executor @Inject constructor(
        private val recoveryDelegate: RecoveryDelegate
    ) : CoroutineExecutor<RecoveryPasswordStore.Intent, Nothing, Unit, Unit, Nothing>() {
        override fun executeIntent(intent: RecoveryPasswordStore.Intent, getState: () -> Unit) {
            when (intent) {
                is RecoveryPasswordStore.Intent.ContinueClicked -> recoveryDelegate.checkSource(intent.source)
            }
        }
    }

    private companion object {
        const val NAME = "RECOVERY_PASSWORD_STORE"
    }
}
