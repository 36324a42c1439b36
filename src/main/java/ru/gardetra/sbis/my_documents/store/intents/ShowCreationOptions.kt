/*
 * Opens a creation menu built from the creation models already in state. If every model is an
 * application, the models are mapped into a selection model with a localized title and sent as the
 * applications menu label. Otherwise the raw models go out in the generic creation menu label.
 * Nothing is loaded here.
 */
package ru.gardetra.sbis.my_documents.store.intents

import ru.gardetra.sbis.my_documents.store.Label
import ru.gardetra.sbis.my_documents.store.Message
import ru.gardetra.sbis.my_documents.store.MyDocumentsStore
import ru.gardetra.sbis.my_documents.store.StoreDependencies
import ru.gardetra.sbis.my_documents.ui.add_doc.AddDocSelectionModel
import ru.gardetra.sbis.my_documents.ui.add_doc.CreateDocType
import ru.gardetra.sbis.my_documents.ui.add_doc.MyDocsCreateModel
import ru.gardetra.sbis.mydoc.generated.CreateModel
import ru.gardetra.sbis.personal_documents_common.mvi.StoreRuntime

/**
 * Intent открытия диалога создания документов.
 */
internal object ShowCreationOptions : Intent {
    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> MyDocumentsStore.State
    ) {
        // A null or empty list returns early with no label, so no menu opens until models are in
        // state.
        val creationModels: List<CreateModel> =
            getState().creationModels
                .takeIf { !it.isNullOrEmpty() }
                ?: return
        // Each model's docType is compared with the APPLICATION text; a single model that does not
        // match sends the whole list to the generic menu.
        if (creationModels.all { it.docType == CreateDocType.APPLICATION.text }) {
            val creationMenuTitle = dependencies.resourceProvider.getString(CreateDocType.APPLICATION.localizedText)
            val applications = creationModels
                .map { createModel ->
                    MyDocsCreateModel.mapFromCreateModel(
                        createModel
                    )
                }
            // The menu title is the localized APPLICATION string, paired with the mapped
            // application list.
            val mappedModel = AddDocSelectionModel(creationMenuTitle, applications)
            runtime.label(Label.ShowApplicationsCreationMenu(mappedModel))
        } else {
            runtime.label(Label.ShowCreationMenu(creationModels))
        }
    }
}
