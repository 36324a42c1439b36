/*
 * Applies each document from a flow to two executor components: the attachment list, unless the
 * attachment tab is hidden, and the linked-documents component, which is configured on every
 * emission.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.action.defaultViewerAllowedActions
import ru.gardetra.sbis.calendar.constants.EdoConfigIdMenu
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsConfig

/**
 * Flow collector that sets up the attachments (unless their tab is hidden)
 * and the linked documents of the document.
 */
internal class LinkedDocumentsCollector(
    private val executor: BusinessTripCardStoreFactory.ExecutorImpl
) : FlowCollector<RpDocument> {

    override suspend fun emit(value: RpDocument) {
        // The "!= true" check treats a null hiddenTabsIds as nothing hidden, so attachments are
        // still set up.
        if (value.hiddenTabsIds?.contains(EdoConfigIdMenu.SECTION_ATTACHMENT.idName) != true) {
            // A cloudId of 0 or less gives no CloudObject; a cloudId of 42 gives
            // CloudObject("42").
            executor.listViewAttacher.setCatalogParams(
                DocumentParams(
                    value.doc.type,
                    value.doc.uuid,
                    value.doc.cloudId
                        .takeIf { it > 0 }
                        ?.let { CloudObject(it.toString()) }
                )
            )
            // apply returns the same collection it changed, so the changed collection is what gets
            // passed.
            executor.listViewAttacher.setAllowedActions(
                defaultViewerAllowedActions.apply {
                    // The result is the viewer actions plus deletion, minus signing.
                    add(AttachmentActionType.DELETE)
                    remove(AttachmentActionType.SIGN)
                }
            )
        }
        // Built even when the attachment tab is hidden.
        val config = LinkedDocsConfig(
            uuid = value.doc.uuid,
            cloudId = value.doc.cloudId,
            linkedDocsDI = executor.linkedDocsDI,
            extId = value.doc.extId,
            typeId = value.doc.type,
            containerApi = executor.docflowApiContainer
        )
        // Each new document replaces the previous config.
        executor.linkedDocumentsComponent.config = config
    }
}
