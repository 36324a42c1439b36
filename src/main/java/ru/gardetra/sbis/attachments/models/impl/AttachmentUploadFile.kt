package ru.gardetra.sbis.attachments.models.impl

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.AttachmentUploadModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Implementation [AttachmentUploadModel].
 *
 * @property id локальный идентификатор модели.
 * @property type тип вложения.
 * @property name имя вложения.
 * @property fileName полное имя с расширением.
 * @property localUri путь к файлу/изображению.
 * @property size размер файла в байтах.
 * @property state текущее состояние загрузки.
 *
 */
@Parcelize
internal data class AttachmentUploadFile(
    override val id: AttachmentId,
    override val type: FileUtil.FileType,
    override val name: String,
    override val fileName: String,
    override val localUri: String?,
    override val size: Long = 0,
    override val state: UploadState,
) : AttachmentUploadModel
