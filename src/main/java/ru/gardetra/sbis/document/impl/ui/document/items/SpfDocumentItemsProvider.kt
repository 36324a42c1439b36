/*
 * Binds the generic DocumentItemsProvider to SpfDetailFactory. It forwards every collaborator to
 * the base class and keeps one extra field, printingFormPath. Both create overloads pass that path
 * into the factory arguments, so main details and task data are always built with the same
 * printing form.
 */
package ru.gardetra.sbis.document.impl.ui.document.items

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.impl.ui.document.factory.EdoConfigsFactory
import ru.gardetra.sbis.document.impl.ui.document.factory.SpfDetailFactory
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponent
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponent
import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.tasks.feature.SubdocsComponent

/**
 * Поставщик view item-ов документа СПФ.
 */
internal class SpfDocumentItemsProvider(
    factory: SpfDetailFactory,
    edoConfigsFactory: EdoConfigsFactory,
    subdocsComponent: SubdocsComponent,
    timelineComponent: TimelineComponent,
    linkedDocsComponent: LinkedDocsComponent,
    additionalFieldsComponent: AdditionalFieldsComponent,
    viewer: AttachmentCardListViewer,
    private val printingFormPath: String
) : DocumentItemsProvider<SpfDetailFactory>(
    factory,
    edoConfigsFactory,
    subdocsComponent,
    timelineComponent,
    linkedDocsComponent,
    additionalFieldsComponent,
    viewer
) {

    /**
     * Main details are wrapped together with printingFormPath in MainDetailsArgs; the result type
     * follows factory.create.
     */
    override fun create(factory: SpfDetailFactory, details: DocumentMainDetails) =
        factory.create(SpfDetailFactory.MainDetailsArgs(details, printingFormPath))

    /**
     * The task goes into DataArgs with the same stored printingFormPath, keeping both paths
     * consistent.
     */
    override fun create(factory: SpfDetailFactory, task: Task) =
        factory.create(SpfDetailFactory.DataArgs(task, printingFormPath))
}
