/*
 * Cancels document export preparation by launching a job on the store runtime that asks the export
 * interactor to interrupt the export.
 */
package ru.gardetra.sbis.my_documents.store.intents

import ru.gardetra.sbis.my_documents.store.Label
import ru.gardetra.sbis.my_documents.store.Message
import ru.gardetra.sbis.my_documents.store.MyDocumentsStore
import ru.gardetra.sbis.my_documents.store.StoreDependencies
import ru.gardetra.sbis.personal_documents_common.mvi.StoreRuntime

/**
 * Интент отмены подготовки документов к экспорту.
 */
internal object CancelExportDocuments : Intent {

    /**
     * It carries no data and reads no state, so each dispatch requests an interrupt.
     */
    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> MyDocumentsStore.State,
    ) {
        runtime.launch {
            dependencies.exportDocumentsInteractor.interruptDocumentsExport()
        }
    }
}
