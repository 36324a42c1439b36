/*
 * Builds the lock-settings store through MVIKotlin's StoreFactory and restores any State saved in
 * the StateKeeper, using defaults when none was saved. A SimpleBootstrapper dispatches
 * LoadSettingsAction. An Executor built from the interactor and biometry controller handles work,
 * and LockReducer produces new State.
 */
package ru.gardetra.sbis.login.lock.screens.settings.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.login.lock.settings.store.LoadSettingsAction
import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsStore.Intent
import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsStore.Label
import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsStore.State
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController

internal class LockSettingsStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val interactor: LockSettingsInteractor,
    private val biometryController: BiometryController
) {

    fun create(stateKeeper: StateKeeper): LockSettingsStore {

        val bootstrapper = SimpleBootstrapper(LoadSettingsAction)
        val initialState = LockSettingsStore.State()
        val reducer = LockReducer()
        val stateSupplier = LockStateSupplier()

        // The anonymous object delegates every Store member to the created store. autoInit = true
        // initialises it at once. consume returns null when nothing is saved under the key, and
        // that null selects the default State.
        return object : LockSettingsStore,
            Store<Intent, State, Label> by storeFactory.create(
                name = LockSettingsStore.NAME,
                autoInit = true,
                initialState = stateKeeper.consume(
                    key = LockSettingsStore.State::class.toString(),
                    clazz = LockSettingsStore.State::class
                ) ?: initialState,
                bootstrapper = bootstrapper,
                executorFactory = { Executor(interactor, biometryController) },
                reducer = reducer
            ) {}.also {
                // Uses the same class-name key as consume, so a state saved here is found when the
                // store is recreated.
                stateKeeper.register(LockSettingsStore.State::class.toString()) {
                    stateSupplier(it.state)
                }
            }
    }
}
