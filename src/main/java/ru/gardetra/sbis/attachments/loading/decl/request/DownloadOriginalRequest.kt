package ru.gardetra.sbis.attachments.loading.decl.request

import java.io.File
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.loading.decl.model.AttachmentDownloadModel
import ru.gardetra.sbis.attachments.models.action.AttachmentLocalActionType

/**
 * Запрос на скачивание оригинала вложения.
 *
 * @param model       модель скачиваемого вложения.
 * @param relativeUrl относительный путь к файлу (якорная ссылка).
 * @param actionType  сценарий сохранения файла.
 * @param destination файл назначения.
 */
@Parcelize
data class DownloadOriginalRequest(
    override val model: AttachmentDownloadModel,
    val relativeUrl: String?,
    override val actionType: AttachmentLocalActionType? = null,
    override val destination: File? = null
) : DownloadEdoRequest()
