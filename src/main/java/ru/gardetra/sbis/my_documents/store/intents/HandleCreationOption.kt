/*
 * Chooses how to start creating a document from a CreateModel: without subtypes it goes straight
 * to creation, otherwise a selection model is built for a creation menu.
 */
package ru.gardetra.sbis.my_documents.store.intents

import ru.gardetra.sbis.my_documents.store.Label
import ru.gardetra.sbis.my_documents.store.Message
import ru.gardetra.sbis.my_documents.store.MyDocumentsStore
import ru.gardetra.sbis.my_documents.store.StoreDependencies
import ru.gardetra.sbis.my_documents.ui.add_doc.AddDocSelectionModel
import ru.gardetra.sbis.mydoc.generated.CreateModel
import ru.gardetra.sbis.personal_documents_common.mvi.StoreRuntime

/**
 * Интент создания документа.
 *
 * @property model модель создаваемого документа.
 */
internal data class HandleCreationOption(val model: CreateModel): Intent {

    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> MyDocumentsStore.State,
    ) {
        // With empty subTypes there is nothing to pick, so only ShowCreateByModel is emitted and
        // the early return skips building a menu.
        if (model.subTypes.isEmpty()) {
            runtime.label(Label.ShowCreateByModel(model))
            return
        }
        val selectionModel = AddDocSelectionModel.fromCreateModel(model)
        runtime.label(Label.ShowApplicationsCreationMenu(selectionModel))
    }
}
