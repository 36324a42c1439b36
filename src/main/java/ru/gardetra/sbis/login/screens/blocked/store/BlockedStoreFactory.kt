/*
 * Assembles the blocked-screen store. AndroidStoreFactory wraps the injected StoreFactory, and the
 * bootstrapper dispatches Initialize once at start for the executor to handle. The reducer accepts
 * only AppListLoadedMsg and copies its list into availableApps, so no other state field changes
 * through it. executorFactory returns the one injected executor each time. The anonymous object
 * forwards every Store call to the created store while also being a BlockedStore.
 */
package ru.gardetra.sbis.login.screens.blocked.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Фабрика стора экрана блокировки: при запуске загружает список доступных приложений.
 */
internal class BlockedStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val executor: BlockedExecutor,
) {

    /** @SelfDocumented */
    fun create(): BlockedStore = object : BlockedStore,
        Store<BlockedStore.OnBackClickedIntent, BlockedStore.State, BlockedStore.ErrorLabel> by AndroidStoreFactory(storeFactory).create(
            name = NAME,
            initialState = BlockedStore.State(),
            bootstrapper = SimpleBootstrapper(BlockedStore.Initialize),
            executorFactory = { executor },
            reducer = { msg: BlockedStore.AppListLoadedMsg -> copy(availableApps = msg.list) }
        ) {}

    /**
     * NAME is the fixed name passed to create(), so every store built by this factory carries the
     * same one.
     */
    private companion object {

        /** @SelfDocumented */
        const val NAME = "BLOCKED_STORE_NAME"
    }
}
