/*
 * Passes the document data to the view layer as a label that asks it to open the detail screen;
 * state and dependencies are not used.
 */
package ru.gardetra.sbis.my_documents.store.intents

import ru.gardetra.sbis.my_documents.store.Label
import ru.gardetra.sbis.my_documents.store.Message
import ru.gardetra.sbis.my_documents.store.MyDocumentsStore
import ru.gardetra.sbis.my_documents.store.StoreDependencies
import ru.gardetra.sbis.personal_documents_common.mvi.StoreRuntime
import ru.gardetra.sbis.personal_documents_decl.my_documents.DocData

/**
 * Intent перехода на экран д/л просмотра деталей документа.
 * @param docData Данные для перехода.
 */
internal data class ShowDocDetailScreen(val docData: DocData) : Intent {
    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> MyDocumentsStore.State
    ) {
        // The docData given to the intent goes into the label as it stands, one label for each
        // handle call.
        runtime.label(Label.ShowDocDetailScreen(docData))
    }
}
