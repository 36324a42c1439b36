/*
 * Builds the lock settings store from the injected StoreFactory and carries its State across
 * recreation through the StateKeeper. Creation restores any saved State, the bootstrapper then
 * sends LoadSettingsAction to the executor, and LockReducer turns messages into State. The same
 * key is used to read the saved State and to register its saver.
 */
package ru.gardetra.sbis.login.lock.settings.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import javax.inject.Inject

import ru.gardetra.sbis.login.lock.settings.store.LockSettingsStore.Intent
import ru.gardetra.sbis.login.lock.settings.store.LockSettingsStore.Label
import ru.gardetra.sbis.login.lock.settings.store.LockSettingsStore.State
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController

/**
 * Фабрика по созданию [LockSettingsStore]
 */
internal class LockSettingsStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val interactor: LockSettingsInteractor,
    private val biometryController: BiometryController
) {

    fun create(keeper: StateKeeper): LockSettingsStore {
        val supplier = LockStateSupplier()
        val key = State::class.toString()
        // When nothing was saved under this key, restored is null and the store starts from a
        // default State().
        val restored: State? = keeper.consume(key, State::class)

        val store = storeFactory.create<Intent, LoadSettingsAction, Message, State, Label>(
            name = LockSettingsStore.NAME,
            initialState = restored ?: State(),
            bootstrapper = SimpleBootstrapper(LoadSettingsAction),
            executorFactory = { LockSettingsExecutorImpl(interactor, biometryController) },
            reducer = LockReducer(),
            autoInit = true
        )

        // Registered only after the store exists, since the saver reads store.state at save time.
        keeper.register(key) { supplier(store.state) }

        // Delegates every Store member to the built store so it can be returned as
        // LockSettingsStore.
        return object : LockSettingsStore, Store<Intent, State, Label> by store {}
    }
}
