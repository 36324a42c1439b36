/*
 * Items provider bound to SpfDetailFactory. It differs from the regular one only in
 * printingFormPath, which it keeps itself instead of passing it to the DocumentItemsProvider base,
 * and which it adds to every args object it builds.
 */
package ru.gardetra.sbis.document.impl.card.items

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.impl.card.factory.EdoConfigsFactory
import ru.gardetra.sbis.document.impl.card.factory.SpfDetailFactory
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponent
import ru.gardetra.sbis.edo.timeline.decl.v2.component.DocTimelineComponent
import ru.gardetra.sbis.list.view.item.Item

/**
 * printingFormPath is fixed at construction, so both create overrides send the same path.
 */
internal class SpfDocumentItemsProvider(
    detailFactory: SpfDetailFactory,
    edoConfigsFactory: EdoConfigsFactory,
    timelineComponent: DocTimelineComponent,
    linkedDocsComponent: LinkedDocsComponent,
    additionalFieldsComponent: AdditionalFieldsComponent,
    attachmentViewer: AttachmentCardListViewer,
    private val printingFormPath: String
) : DocumentItemsProvider<SpfDetailFactory>(
    detailFactory,
    edoConfigsFactory,
    timelineComponent,
    linkedDocsComponent,
    additionalFieldsComponent,
    attachmentViewer
) {

    /**
     * Builds MainDetailsArgs from the details plus the path and calls the factory's args overload.
     */
    override fun SpfDetailFactory.create(data: DocumentMainDetails): List<Item<*, *>> {
        return create(SpfDetailFactory.MainDetailsArgs(data, printingFormPath))
    }

    /**
     * Same for a Task, through DataArgs with the path.
     */
    override fun SpfDetailFactory.create(data: Task): List<Item<*, *>> {
        return create(SpfDetailFactory.DataArgs(data, printingFormPath))
    }
}
