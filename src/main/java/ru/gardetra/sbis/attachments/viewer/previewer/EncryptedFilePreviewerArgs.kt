package ru.gardetra.sbis.attachments.viewer.previewer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.EncryptionType

/**
 * Параметры предпросмотра зашифрованного файла.
 */
@Parcelize
data class EncryptedFilePreviewerArgs(
    /** Имя BL-объекта, к которому относится текущее вложение. */
    val blObjectName: String,

    /** Идентификатор вложения. */
    val id: AttachmentId,

    /** Название вложения. */
    val attachmentTitle: String,

    /** Полное имя файла. */
    val attachmentFileName: String,

    /** Тип шифрования. */
    val encryptionType: EncryptionType
) : Parcelable, AttachmentPreviewerArgs()
