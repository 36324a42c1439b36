/*
 * Tracks network availability in the store scope. Losing the network sets the sync state to
 * NoInternet. Regaining it resets a NoInternet sync state to NotRunning and reloads creation
 * models when the state holds none.
 */
package ru.gardetra.sbis.my_documents.store.intents

import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.my_documents.store.Label
import ru.gardetra.sbis.my_documents.store.Message
import ru.gardetra.sbis.my_documents.store.MyDocumentsStore
import ru.gardetra.sbis.my_documents.store.StoreDependencies
import ru.gardetra.sbis.personal_documents_common.mvi.StoreRuntime

/**
 * Подписаться на изменение состояния сети и обновлять соответствующим образом внутреннее состояние.
 *
 * @see StoreDependencies.networkStateFlow
 */
internal data object SubscribeNetworkState : Intent {

    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> MyDocumentsStore.State
    ): Unit = with(dependencies) {
        // drop(1) ignores the first value the flow delivers, so only later availability changes
        // reach either branch.
        networkStateFlow
            .drop(1)
            .onEach { isNetworkAvailable ->
                when (isNetworkAvailable) {
                    true -> {
                        // Only a NoInternet sync state is reset, and any other sync state is left
                        // unchanged.
                        if (getState().syncState is SbisTopNavigationSyncState.NoInternet) {
                            runtime.message(
                                Message.UpdateSyncState(
                                    syncState = SbisTopNavigationSyncState.NotRunning
                                )
                            )
                        }

                        // getState() is read again here, so the folder used is the one current at
                        // this emission, not at subscription time.
                        if (!getState().hasCreationModels) {
                            runtime.intent(LoadCreationModels(getState().folderId))
                        }
                    }
                    // Going offline overwrites the sync state with NoInternet, whatever its
                    // previous value was.
                    false -> {
                        runtime.message(
                            Message.UpdateSyncState(
                                syncState = SbisTopNavigationSyncState.NoInternet
                            )
                        )
                    }
                }
            }.launchIn(runtime.scope)
    }
}
