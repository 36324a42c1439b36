package ru.gardetra.sbis.attachments.loading.decl.request

import java.io.File
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.loading.decl.model.AttachmentDownloadModel
import ru.gardetra.sbis.attachments.models.action.AttachmentLocalActionType

/**
 * Запрос на скачивание документа SabyDoc.
 *
 * @param model модель скачиваемого вложения.
 */
@Parcelize
data class DownloadSabydocRequest(
    override val model: AttachmentDownloadModel,
    override val actionType: AttachmentLocalActionType? = null,
    override val destination: File? = null
) : DownloadEdoRequest()
