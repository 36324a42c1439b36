package ru.gardetra.sbis.attachments.models.v2.base

import android.os.Parcelable
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Модель вложения: файла или папки.
 *
 * @property id Идентификатор вложения.
 * @property title Название без расширения.
 * @property extension Расширение файла.
 * @property type Тип файла.
 * @property state Состояние вложения.
 */
interface AttachmentModel : Parcelable {
    val id: AttachmentId
    val title: String
    val extension: String
    val type: FileUtil.FileType
    val state: AttachmentState
}
