/*
 * Binds the generic DocumentItemsProvider to RegularDetailFactory. All collaborators pass
 * unchanged to the base class, and this class keeps no state of its own. Its two create overloads
 * adapt the base class's factory calls: one wraps main details and the other a task, each into the
 * matching RegularDetailFactory argument type.
 */
package ru.gardetra.sbis.document.impl.ui.document.items

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.impl.ui.document.factory.EdoConfigsFactory
import ru.gardetra.sbis.document.impl.ui.document.factory.RegularDetailFactory
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponent
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponent
import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.tasks.feature.SubdocsComponent

/**
 * Поставщик view item-ов обычного документа.
 */
internal class RegularDocumentItemsProvider(
    factory: RegularDetailFactory,
    edoConfigsFactory: EdoConfigsFactory,
    subdocsComponent: SubdocsComponent,
    timelineComponent: TimelineComponent,
    linkedDocsComponent: LinkedDocsComponent,
    additionalFieldsComponent: AdditionalFieldsComponent,
    viewer: AttachmentCardListViewer,
) : DocumentItemsProvider<RegularDetailFactory>(
    factory,
    edoConfigsFactory,
    subdocsComponent,
    timelineComponent,
    linkedDocsComponent,
    additionalFieldsComponent,
    viewer
) {

    /**
     * Wraps DocumentMainDetails in MainDetailsArgs and returns whatever factory.create yields; the
     * return type is inferred from that call.
     */
    override fun create(factory: RegularDetailFactory, details: DocumentMainDetails) =
        factory.create(RegularDetailFactory.MainDetailsArgs(details))

    /**
     * Follows the same pattern for a full Task through DataArgs; unlike the SPF provider, it adds
     * no printing form path.
     */
    override fun create(factory: RegularDetailFactory, task: Task) =
        factory.create(RegularDetailFactory.DataArgs(task))
}
