/*
 * Helpers that wrap a passage executor's document ids in an attachment context. From that context
 * they build the attachment filter or the document params used to request attachments.
 */
@file:JvmName("PassageAttachmentContextKt")

package ru.gardetra.sbis.edo.passage.message_panel.attachments

import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.edo.passage.domain.SinglePassageExecutor

private val EVENT_OBJECT_NAME = "Событие"

/**
 * Создает контекст для работы с вложениями
 */
fun SinglePassageExecutor.IdsHolder.createAttachmentContext(): PassageAttachmentContext {
    return PassageAttachmentContext(
        documentIds = ids
    )
}

/**
 * Преобразует контекст в фильтр вложений
 */
fun PassageAttachmentContext.toAttachmentFilter(): AttachmentFilter {
    return AttachmentFilter().apply {
        all = true
        noRequired = false
        catalogIds = arrayListOf(catalogId)
        // Cloud object id and object name go into the filter only when both controller ids are
        // non-null, which needs an active event that also has a cloud id. Otherwise only the
        // catalog id selects attachments.
        controllerCloudObjectId?.let { cloudObjectId ->
            controllerCatalogId?.let {
                this.cloudObjectId = cloudObjectId
                objectName = blObjectName
            }
        }
    }
}

/**
 * Преобразует контекст в ДТО параметров документа
 */
fun PassageAttachmentContext.toDocumentParams(): DocumentParams {
    return DocumentParams(
        blObjectName = blObjectName,
        id = catalogId,
        cloudDataSource = null
    )
}
