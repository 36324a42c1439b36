/*
 * Sends a single label asking the view layer to show the export choices; state and dependencies
 * are not read.
 */
package ru.gardetra.sbis.my_documents.store.intents

import ru.gardetra.sbis.my_documents.store.Label
import ru.gardetra.sbis.my_documents.store.Message
import ru.gardetra.sbis.my_documents.store.MyDocumentsStore
import ru.gardetra.sbis.my_documents.store.StoreDependencies
import ru.gardetra.sbis.personal_documents_common.mvi.StoreRuntime

/**
 * Intent открытия диалога с вариантами, куда можно экспортировать документ.
 */
internal object ShowExportOptions : Intent {
    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> MyDocumentsStore.State
    ) {
        // The label carries no data, so the list of choices comes from whatever handles it.
        runtime.label(Label.ShowExportOptions)
    }
}
