/*
 * Maps a boolean throbber request to a top-navigation sync state and reports it to the store as a
 * single UpdateSyncState message.
 */
package ru.gardetra.sbis.my_documents.store.intents

import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.my_documents.store.Label
import ru.gardetra.sbis.my_documents.store.Message
import ru.gardetra.sbis.my_documents.store.MyDocumentsStore
import ru.gardetra.sbis.my_documents.store.StoreDependencies
import ru.gardetra.sbis.personal_documents_common.mvi.StoreRuntime

/**
 * Интент, обновляющий состояние индикатора синхронизации.
 *
 * @property isVisible отобразить индикатор.
 */
internal data class ChangeThrobberVisibility(val isVisible: Boolean) : Intent {

    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> MyDocumentsStore.State,
    ) {
        // Both values produce a message, true becoming Running and false becoming NotRunning, so
        // each call sends exactly one update, even when it repeats the previous value.
        val state = if (isVisible) SbisTopNavigationSyncState.Running else SbisTopNavigationSyncState.NotRunning
        runtime.message(Message.UpdateSyncState(state))
    }
}
