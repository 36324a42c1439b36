package ru.gardetra.sbis.attachments.loading.decl.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.loading.decl.model.AttachmentUploadModel

/**
 * Запрос на загрузку файла в облако.
 *
 * @property model Загружаемый файл.
 * @property destinationId Идентификатор папки назначения.
 */
@Parcelize
data class UploadRequest(
    val model: AttachmentUploadModel,
    val destinationId: String? = null
) : Parcelable
