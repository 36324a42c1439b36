package ru.gardetra.sbis.attachments.loading.decl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.property.AttachmentFileNameModel
import ru.gardetra.sbis.attachments.models.property.AttachmentSizeModel

/**
 * Модель данных вложения, прикладываемая к состоянию загрузки
 *
 * @property localUri локальная ссылка на файл
 */
@Parcelize
data class AttachmentUploadModel(
    override val fileName: String,
    val localUri: String,
    override val size: Long,
) : AttachmentFileNameModel, AttachmentSizeModel, Parcelable
