/*
 * Asks the folders provider to load its data when the intent is handled; no state is read and no
 * label is sent.
 */
package ru.gardetra.sbis.my_documents.store.intents

import ru.gardetra.sbis.my_documents.store.Label
import ru.gardetra.sbis.my_documents.store.Message
import ru.gardetra.sbis.my_documents.store.MyDocumentsStore
import ru.gardetra.sbis.my_documents.store.StoreDependencies
import ru.gardetra.sbis.personal_documents_common.mvi.StoreRuntime

/**
 * Intent загрузки данных о папках.
 */
internal object LoadFolders : Intent {

    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> MyDocumentsStore.State
    ) {
        // The runtime's scope is the only input the provider gets from this intent.
        dependencies.foldersProvider.loadData(runtime.scope)
    }
}
