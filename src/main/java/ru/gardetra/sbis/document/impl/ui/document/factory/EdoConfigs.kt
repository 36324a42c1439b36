package ru.gardetra.sbis.document.impl.ui.document.factory

import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentConfig
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsConfig
import ru.gardetra.sbis.edo.timeline.decl.TimelineConfig

/**
 * Набор конфигов для нативных виджетов
 *
 * @property linkedDocs - конфиг связанных документов
 * @property additionalFields - конфиг дополнительных полей
 * @property attachments - конфиг вложений
 * @property timeline - конфиг временной шкалы
 */
internal class EdoConfigs(
    val linkedDocs: LinkedDocsConfig? = null,
    val additionalFields: AdditionalFieldsConfig? = null,
    val attachments: AttachmentsConfig? = null,
    val timeline: TimelineConfig? = null
) {
    /**
     * Конфиг дополнительных полей
     *
     * @property componentConfig - конфиг компонента для отображения полей
     * @property mode - режим расчета дополнительных полей
     * @property createUIModels - лямбда, создающая модели вью для дополнительных полей
     */
    class AdditionalFieldsConfig(
        val componentConfig: AdditionalFieldsComponentConfig,
        val mode: AdditionalFieldsComponentMode,
        val createUIModels: () -> AdditionalItemsModels
    )

    /**
     * Конфиг вложений
     *
     * @property documentParams - конфиг документа для вложений
     */
    class AttachmentsConfig(
        val documentParams: DocumentParams
    )
}
