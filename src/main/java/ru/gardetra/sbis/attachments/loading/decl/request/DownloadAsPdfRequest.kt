package ru.gardetra.sbis.attachments.loading.decl.request

import java.io.File
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.loading.decl.model.AttachmentDownloadModel
import ru.gardetra.sbis.attachments.models.action.AttachmentLocalActionType

/**
 * Запрос на скачивание вложения с конвертацией в PDF формат.
 *
 * @param model               модель скачиваемого вложения.
 * @param blObjectName        формат варианта бизнес-логики.
 * @param printSignatureStamp признак необходимости вывода описания подписи на отдельной странице.
 * @param actionType          сценарий сохранения файла.
 * @param destination         файл назначения.
 */
@Parcelize
data class DownloadAsPdfRequest(
    override val model: AttachmentDownloadModel,
    val blObjectName: String,
    val printSignatureStamp: Boolean = false,
    override val actionType: AttachmentLocalActionType? = null,
    override val destination: File? = null
) : DownloadEdoRequest()
