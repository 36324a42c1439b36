/*
 * Builds the EdoConfigs bundle for a loaded Task, filling all four blocks from the task's
 * document, regulation, active event and active phase. The linked-docs and additional-fields
 * configs come from helpers that the repository exposes. The attachments and timeline configs are
 * built directly from document identifiers. Each call produces new configs, and the factory itself
 * keeps only its helpers and dependencies.
 */
package ru.gardetra.sbis.document.impl.card.factory

import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFields
import ru.gardetra.sbis.document.decl.repository.AdditionalFieldsHelper
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.decl.repository.LinkedDocsConfigFactory
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineConfig
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineDocumentIds

/**
 * Factory for creating [EdoConfigs]
 */
internal class EdoConfigsFactory(
    private val linkedDocsConfigFactory: LinkedDocsConfigFactory,
    private val additionalFieldsHelper: AdditionalFieldsHelper,
    private val linkedDocsDI: LinkedDocsDI,
    private val docflowApiContainer: DocflowApiContainer,
) {
    /**
     * This constructor takes both helpers from the repository, so callers pass only the repository
     * and the two edo dependencies.
     */
    constructor(
        repository: DocumentRepository,
        linkedDocsDI: LinkedDocsDI,
        docflowApiContainer: DocflowApiContainer,
    ) : this(
        linkedDocsConfigFactory = repository.linkedDocsConfigFactory,
        additionalFieldsHelper = repository.additionalFieldsHelper,
        linkedDocsDI = linkedDocsDI,
        docflowApiContainer = docflowApiContainer
    )

    /**
     * Creates [EdoConfigs] for [model].
     *
     * @param model model for creating config.
     */
    fun create(model: Task): EdoConfigs {
        // The repository's factory receives the source uuid, cloud id and linked documents. copy
        // then adds the ext id, type and docflow API container, which that factory does not take.
        val linkedDocs = linkedDocsConfigFactory.create(
            sourceUuid = model.document.document.uuid,
            sourceCloudId = model.document.document.cloudId,
            linkedDocs = model.document.linkedDocs,
            di = linkedDocsDI
        ).copy(
            sourceExtId = model.document.document.extId,
            sourceType =  model.document.document.type,
            docflowApiContainer = docflowApiContainer,
        )
        // A missing regulation leaves the doc type and regulation uuid null and counts as having
        // no conditional field. Absent additional fields are replaced by an empty map and list, so
        // the helper always receives a value.
        val additionalFields = additionalFieldsHelper.createAdditionalFieldsConfig(
            AdditionalFieldsHelper.CreateModeArgs.View(
                model.document.document.cloudId,
                model.document.document.uuid,
                model.document.document.extId,
                model.activeEvent?.uuid,
                model.activePhase?.uuid,
                model.document.regulation?.docType,
                model.document.regulation?.uuid,
                model.document.regulation?.isAnyFieldConditional == true,
                true
            ),
            model.document.additionalFields
                ?: AdditionalFields(hashMapOf(), listOf())
        ).let {
            // Only the component config, mode and UI-model builder are carried over into the
            // card's own config type.
            EdoConfigs.AdditionalFieldsConfig(it.componentConfig, it.mode, it.createUIModels)
        }
        // The cloud id is passed to CloudObject in its string form. The regulation id stays null
        // when the document has no regulation.
        val attachmentsConfig = EdoConfigs.AttachmentsConfig(
            documentParams = DocumentParams(
                blObjectName = model.document.document.type,
                id = model.document.document.uuid,
                cloudDataSource = CloudObject(model.document.document.cloudId.toString()),
                regulationId = model.document.regulation?.uuid
            )
        )
        // The timeline is tied to the document only, with no participant click handler.
        val config = DocTimelineConfig(
            documentIds = DocTimelineDocumentIds(
                uuid = model.document.document.uuid,
                extId = model.document.document.extId,
                type = model.document.document.type
            ),
            participantClickHandler = null
        )
        // All four blocks are set here, unlike the null defaults that EdoConfigs allows.
        return EdoConfigs(linkedDocs, additionalFields, attachmentsConfig, config)
    }
}
