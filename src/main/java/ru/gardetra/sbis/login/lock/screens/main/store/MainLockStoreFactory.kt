/*
 * Builds the MVIKotlin store for the pin-entry lock screen. create() delegates the Store interface
 * to a store from the injected StoreFactory. That store starts from a default State, dispatches
 * InitializeAction once at start and reduces with ReducerImpl.
 */
package ru.gardetra.sbis.login.lock.screens.main.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.login.lock.screens.main.store.MainLockStore.Intent
import ru.gardetra.sbis.login.lock.screens.main.store.MainLockStore.Label
import ru.gardetra.sbis.login.lock.screens.main.store.MainLockStore.State

/**
 * Создаёт [MainLockStore] экрана блокировки с вводом пин-кода.
 */
internal class MainLockStoreFactory @Inject constructor(
    private val factory: StoreFactory,
    private val executor: Executor
) {

    /**
     * The executorFactory lambda returns the one injected Executor every time, so stores created
     * from one factory instance share that executor object.
     */
    fun create(): MainLockStore =
        object : MainLockStore,
            Store<Intent, State, Label> by factory.create(
                name = "MainLockStore",
                initialState = State(),
                bootstrapper = SimpleBootstrapper(MainLockStore.InitializeAction),
                executorFactory = { executor },
                reducer = ReducerImpl
            ) {}
}
