package ru.gardetra.sbis.attachments.models

import ru.gardetra.sbis.attachments.models.id.equalsByCloudIds
import ru.gardetra.sbis.attachments.models.id.equalsByLocalIds
import android.os.Parcelable
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Базовый интерфейс модели вложения.
 *
 * @property id Идентификатор вложения.
 * @property type Тип файла.
 * @property name Название вложения.
 */
interface AttachmentModel : Parcelable {
    /**
     * Идентификатор вложения.
     */
    val id: AttachmentId

    /**
     * Тип файла.
     */
    val type: FileUtil.FileType

    /**
     * Название вложения.
     */
    val name: String
}

/**
 * Сравнение модели вложения по cloud идентификаторам.
 *
 * @return результат сравнения
 */
fun AttachmentModel.equalsByCloudIds(other: AttachmentModel) = id.equalsByCloudIds(other.id)

/**
 * Сравнение модели вложения по local идентификаторам.
 *
 * @return результат сравнения
 */
fun AttachmentModel.equalsByLocalIds(other: AttachmentModel) = id.equalsByLocalIds(other.id)
