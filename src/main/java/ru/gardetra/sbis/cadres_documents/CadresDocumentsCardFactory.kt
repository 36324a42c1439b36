/*
 * Parcelable factory that builds the card fragment for cadres document types. newDocCardFragment
 * first takes the document UUID and the optional active event from the doc model. It then opens a
 * native detail card when the doc type matches a known PersonalDocumentType, and a web-view card
 * otherwise.
 */
package ru.gardetra.sbis.cadres_documents

import androidx.fragment.app.Fragment

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.cadres_documents.document_detail.DocumentDetailHostFragment
import ru.gardetra.sbis.edo_decl.doc_opener.card.config.DocCardConfig
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.AppliedDocCardFactory
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocModel
import ru.gardetra.sbis.personal_documents_decl.PersonalDocumentType
import ru.gardetra.sbis.personal_documents_decl.my_documents.DocData
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs

@Parcelize
class CadresDocumentsCardFactory : AppliedDocCardFactory {

    override val cardType: AppliedDocCardFactory.AppliedCardType
        get() = AppliedDocCardFactory.AppliedCardType.SPECIALIZED

    override val supportedDocTypes: Set<String>
        get() = PersonalDocumentType.cadresDocuments

    override fun newDocCardFragment(config: DocCardConfig): Fragment {
        val (uuid: UUID, activeEvent: UUID?) = getDocUuidAndActiveEvent(config.docModel)
        // Для известного типа документа открываем карточку, иначе - в вебвью
        val documentType = PersonalDocumentType.find(config.docModel.docType)
        // Only the web-view branch drops activeEvent, since it receives just the UUID.
        val fragment = when {
            documentType != null -> {
                DocumentDetailHostFragment.newInstance(
                    uuid = uuid,
                    activeEvent = activeEvent,
                    docType = documentType
                )
            }

            else -> DocumentDetailHostFragment.openDocInWebView(uuid = uuid)
        }
        return fragment
    }

    /**
     * Returns zero, so no special content flags are reported for parcelling.
     */
    override fun describeContents(): Int = 0

    /**
     * A DocData supplies its own active event. A DefaultDocModel yields the UUIDs from
     * DocumentOpenArgs custom args when they are present. Any other model gives its docUuid with
     * no event.
     */
    private fun getDocUuidAndActiveEvent(docModel: DocModel) = when (docModel) {
        is DocData -> docModel.docUuid to docModel.activeEvent
        is DefaultDocModel -> when (val args = docModel.customArgs) {
            is DocumentOpenArgs -> args.documentUuid to args.eventUuid
            else -> docModel.docUuid to null
        }
        else -> docModel.docUuid to null
    }

}
