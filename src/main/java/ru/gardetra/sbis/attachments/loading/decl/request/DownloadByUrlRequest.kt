package ru.gardetra.sbis.attachments.loading.decl.request

import java.io.File
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.action.AttachmentLocalActionType

/**
 * Запрос на скачивание вложения по URL.
 *
 * @param url         ссылка на файл.
 * @param fileName    имя сохраняемого файла.
 * @param actionType  сценарий сохранения файла.
 * @param destination файл назначения.
 */
@Parcelize
data class DownloadByUrlRequest(
    val url: String,
    val fileName: String?,
    override val actionType: AttachmentLocalActionType? = null,
    override val destination: File? = null
) : DownloadRequest()
