/*
 * Builds the four widget configs for a task's document (linked documents, additional fields,
 * attachments and timeline) from one Task and bundles them into EdoConfigs. The secondary
 * constructor takes the linked-docs factory and the additional-fields helper from a
 * DocumentRepository. create runs inside with(data.document), so bare names such as document,
 * linkedDocs, additionalFields and regulation resolve on data.document. The four configs are built
 * independently of each other, and every field of the returned EdoConfigs is filled.
 */
package ru.gardetra.sbis.document.impl.ui.document.factory

import java.util.HashMap

import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFields
import ru.gardetra.sbis.document.decl.repository.AdditionalFieldsHelper
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.decl.repository.LinkedDocsConfigFactory
import ru.gardetra.sbis.edo.timeline.decl.TimelineConfig

/**
 * Фабрика для создания набора конфигов [EdoConfigs]
 *
 * @property linkedDocsConfigFactory - фабрика [LinkedDocsConfigFactory]
 * для создания конфигов связанных документов
 * @property additionalFieldsHelper - помощник [AdditionalFieldsHelper]
 * для создания конфигов дополнительных полей
 */
internal class EdoConfigsFactory(
        private val linkedDocsConfigFactory: LinkedDocsConfigFactory,
        private val additionalFieldsHelper: AdditionalFieldsHelper
) {

    /**
     * @param repository - репозиторий документа [DocumentRepository]
     */
    constructor(repository: DocumentRepository): this (
            linkedDocsConfigFactory = repository.linkedDocsConfigFactory,
            additionalFieldsHelper = repository.additionalFieldsHelper
    )

    /**
     * Создает набор конфигов [EdoConfigs]
     *
     * @param data - данные для создания конфигов
     */
    fun create(data: Task): EdoConfigs = with(data.document) {
        // Passes the document's uuid and cloudId together with the document's own linkedDocs
        // value, and uses the factory's result as the linked-docs config unchanged.
        val linkedDocsConfig = linkedDocsConfigFactory.create(
                uuid = document.uuid,
                cloudId = document.cloudId,
                config = linkedDocs
        )

        // Here this is data.document, passed as a view-mode source with isTask = true. If the
        // document has no additional fields, an empty AdditionalFields (empty map, empty list) is
        // passed instead of null.
        val additionalFieldsConfig = additionalFieldsHelper.createAdditionalFieldsConfig(
                createArgs = AdditionalFieldsHelper.CreateModeArgs.View(document = this, isTask = true),
                additionalFields = additionalFields ?: AdditionalFields(HashMap(), emptyList())
        ).run {
            // Copies componentConfig, mode and createUIModels from the helper's result into the
            // local wrapper. createUIModels is passed on as a lambda and is not invoked here.
            EdoConfigs.AdditionalFieldsConfig(componentConfig, mode, createUIModels)
        }

        // cloudId is converted to a string for CloudObject, and regulationDocUuid stays null when
        // the document has no regulation.
        val attachmentsConfig = EdoConfigs.AttachmentsConfig(
                documentParams = DocumentParams(
                        docType = document.type,
                        docUuid = document.uuid,
                        cloudObject = CloudObject(document.cloudId.toString()),
                        regulationDocUuid = regulation?.uuid
                )
        )

        // The timeline reuses the document's cloudId, uuid, extId and type, and it is always built
        // with filters enabled.
        val timelineConfig = TimelineConfig(
                cloudLinkId = document.cloudId,
                docUuid = document.uuid,
                docExtId = document.extId,
                docTypeId = document.type,
                isFiltersEnabled = true
        )

        EdoConfigs(
                linkedDocs = linkedDocsConfig,
                additionalFields = additionalFieldsConfig,
                attachments = attachmentsConfig,
                timeline = timelineConfig
        )
    }
}
