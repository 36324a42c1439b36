/*
 * Groups the optional configurations for a document card's linked documents, additional fields,
 * attachments and timeline blocks, each defaulting to null.
 */
package ru.gardetra.sbis.document.impl.card.factory

import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentConfig
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsConfig
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineConfig

/**
 * Configs for following edo modules: linkedDocs, additionalFields, attachments, timeline.
 */
internal class EdoConfigs(
    val linkedDocs: LinkedDocsConfig? = null,
    val additionalFields: AdditionalFieldsConfig? = null,
    val attachments: AttachmentsConfig? = null,
    val timeline: DocTimelineConfig? = null,
) {
    /**
     * createUIModels is a function rather than ready-made models, so the models are built only
     * when a holder invokes it.
     */
    class AdditionalFieldsConfig(
        val componentConfig: AdditionalFieldsComponentConfig,
        val mode: AdditionalFieldsComponentMode,
        val createUIModels: () -> AdditionalItemsModels
    )

    class AttachmentsConfig(val documentParams: DocumentParams)
}
