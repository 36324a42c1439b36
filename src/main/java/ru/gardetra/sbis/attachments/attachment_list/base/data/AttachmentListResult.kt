package ru.gardetra.sbis.attachments.attachment_list.base.data

import ru.gardetra.sbis.attachments.generated.ListResultOfFileInfoViewModelMapOfStringString

/**
 * Результат обработки запроса на получение списка вложений.
 *
 * @property attachments список вложений.
 * @property blObjectName имя БЛ объекта.
 */
data class AttachmentListResult(
        val attachments: ListResultOfFileInfoViewModelMapOfStringString,
        val blObjectName: String
)
