package ru.gardetra.sbis.attachments.loading.decl.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.AttachmentPreviewInfoModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo

/**
 * Модель информации о файле, загружаемом на устройство.
 *
 * @param fileName   имя файла на диске.
 * @param title      имя файла или прикрепленной папки, которое показывается в интерфейсе.
 * @param downloadId идентификатор загрузки.
 */
@Parcelize
data class AttachmentDownloadModel(
    val attachmentId: AttachmentId,
    val downloadId: UUID,
    val title: String,
    val fileName: String,
    override val previewInfo: AttachmentPreviewInfo? = null,
    val isFormalized: Boolean = false,
    val docType: String? = null,
    val docSubType: String? = null,
    val formatVersion: String? = null,
    val formatSubVersion: String? = null
) : AttachmentPreviewInfoModel, Parcelable
