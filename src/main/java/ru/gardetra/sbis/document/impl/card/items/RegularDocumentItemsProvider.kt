/*
 * Items provider bound to RegularDetailFactory. It passes all six dependencies unchanged to the
 * DocumentItemsProvider base. It only defines how the factory turns main details or a Task into
 * list items, by wrapping each input in the matching args type.
 */
package ru.gardetra.sbis.document.impl.card.items

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.impl.card.factory.EdoConfigsFactory
import ru.gardetra.sbis.document.impl.card.factory.RegularDetailFactory
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponent
import ru.gardetra.sbis.edo.timeline.decl.v2.component.DocTimelineComponent
import ru.gardetra.sbis.list.view.item.Item

internal class RegularDocumentItemsProvider(
    detailFactory: RegularDetailFactory,
    edoConfigsFactory: EdoConfigsFactory,
    timelineComponent: DocTimelineComponent,
    linkedDocsComponent: LinkedDocsComponent,
    additionalFieldsComponent: AdditionalFieldsComponent,
    attachmentViewer: AttachmentCardListViewer
) : DocumentItemsProvider<RegularDetailFactory>(
    detailFactory,
    edoConfigsFactory,
    timelineComponent,
    linkedDocsComponent,
    additionalFieldsComponent,
    attachmentViewer
) {

    /**
     * Wraps the details in MainDetailsArgs; because the argument type differs, the inner call
     * resolves to the factory's args overload, not back to this extension.
     */
    override fun RegularDetailFactory.create(data: DocumentMainDetails): List<Item<*, *>> {
        return create(RegularDetailFactory.MainDetailsArgs(data))
    }

    /**
     * Same pattern for a Task, through DataArgs.
     */
    override fun RegularDetailFactory.create(data: Task): List<Item<*, *>> {
        return create(RegularDetailFactory.DataArgs(data))
    }
}
