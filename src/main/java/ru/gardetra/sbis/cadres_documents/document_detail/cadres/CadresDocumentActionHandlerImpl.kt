/*
 * Forwards each card action to one of two collaborators: navigation requests go to the host
 * router, and open/close and screen refresh are signalled by calling events that take no
 * arguments. The class keeps no state of its own, so its methods can be called in any order.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres

import java.util.UUID
import ru.gardetra.sbis.cadres_documents.document_detail.DocData
import ru.gardetra.sbis.cadres_documents.document_detail.DocumentDetailHostRouter
import ru.gardetra.sbis.cadres_documents.document_detail.ui.DocumentDetailEvents
import ru.gardetra.sbis.personal_documents_decl.PersonalDocumentType
import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeDocType

class CadresDocumentActionHandlerImpl(
    private val router: DocumentDetailHostRouter,
    private val events: DocumentDetailEvents,
) : CadresDocumentActionsHandler {

    override fun openDocument(uuid: UUID, type: PersonalDocumentType) {
        // The middle argument of DocData is passed as null, so only the id and the type describe
        // the card to open.
        router.openDetailCard(
            DocData(uuid, null, type)
        )
    }

    override fun openOrCloseDocument() {
        events.openOrCloseEvent.call()
    }

    override fun openProfile(uuid: UUID) {
        router.openProfile(uuid)
    }

    override fun openEmployeeSelector(docUuid: UUID, docType: HrDocEmployeeDocType) {
        router.openEmployeeSelector(docUuid, docType)
    }

    override fun sendScreenUpdate() {
        events.screenUpdateEvent.call()
    }
}
