/*
 * Builds the pin-setup MVIKotlin store from the injected StoreFactory, with a default State, one
 * InitializeAction at start, the setpin Executor and ReducerImpl.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import javax.inject.Provider
import ru.gardetra.sbis.login.lock.screens.setpin.store.SetPinStore.Intent
import ru.gardetra.sbis.login.lock.screens.setpin.store.SetPinStore.Label
import ru.gardetra.sbis.login.lock.screens.setpin.store.SetPinStore.State

/**
 * Создаёт [SetPinStore].
 */
internal class SetPinStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val executorProvider: Provider<Executor>
) {

    /**
     * executorFactory is executorProvider::get, so each store asks Dagger for an Executor at
     * creation. Because that binding is unscoped, every store built here gets its own Executor.
     */
    fun create(): SetPinStore =
        object : SetPinStore,
            Store<Intent, State, Label> by storeFactory.create(
                name = "SetPinStore",
                initialState = State(),
                bootstrapper = SimpleBootstrapper(SetPinStore.InitializeAction),
                executorFactory = executorProvider::get,
                reducer = ReducerImpl
            ) {}
}
