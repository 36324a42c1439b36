/*
 * Builds the card fragment for viewing a document's print version. It picks the open arguments
 * from the document model and passes them to DocumentFeatureFacade, along with the print form's
 * absolute path.
 */
package ru.gardetra.sbis.document.impl.addon.doc_opener

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.impl.DocumentFeatureFacade
import ru.gardetra.sbis.edo_decl.doc_opener.card.config.PrintFormDocCardConfig
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.PrintFormDocCardFactory
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.tasks.feature.AdditionalDocumentOpenArgs
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs
import ru.gardetra.sbis.tasks.feature.WithUuidAndEventUuidArgs

/**
 * Фабрика для создания карточек документов для просмотра версии на печать.
 *
 */
@Parcelize
internal class PrintFormDocCardFactoryImpl : PrintFormDocCardFactory {
    override fun newDocCardFragment(config: PrintFormDocCardConfig): Fragment {
        val docModel = config.docModel
        // A DefaultDocModel whose customArgs are already DocumentOpenArgs is reused unchanged. Any
        // other customArgs, including null, falls back to the uuid/event-uuid form.
        val args: DocumentOpenArgs = if (docModel is DefaultDocModel) {
            when (val customArgs = docModel.customArgs) {
                is DocumentOpenArgs -> customArgs
                // по умолчанию для открытия используем только events_uuid и uuid
                else -> WithUuidAndEventUuidArgs(
                    eventUuid = docModel.docUuid,
                    actionUuid = null,
                    docType = docModel.docType
                )
            }
        } else {
            // Models other than DefaultDocModel get the same fallback: docUuid goes in as
            // eventUuid, and no action uuid is set.
            WithUuidAndEventUuidArgs(
                eventUuid = docModel.docUuid,
                actionUuid = null,
                docType = docModel.docType
            )
        }
        // Every card made here carries the PrintingForm extra holding config.printFormAbsPath.
        return DocumentFeatureFacade.createDocumentCardFragment(args, AdditionalDocumentOpenArgs.PrintingForm(config.printFormAbsPath))
    }
}
