package ru.gardetra.sbis.attachments.loading.decl.request

import java.io.File
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.action.AttachmentLocalActionType
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Запрос на скачивание печатной формы документа.
 *
 * @property downloadId идентификатор загрузки.
 * @property fileName имя файла с расширением.
 * @property docSubType подтип документа (идентификатор печатной формы).
 * @property blObjectName имя объекта БЛ.
 * @property documentId идентификатор документа.
 * @property attachmentId идентификатор вложения.
 */
@Parcelize
data class DownloadPrintFormRequest(
    val downloadId: UUID,
    val fileName: String,
    val docSubType: String,
    val blObjectName: String,
    val documentId: String,
    val attachmentId: AttachmentId,
    override val actionType: AttachmentLocalActionType? = null,
    override val destination: File? = null
) : DownloadRequest()
