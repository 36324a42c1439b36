package ru.gardetra.sbis.attachments.models

import ru.gardetra.sbis.attachments.models.id.equalsByCloudIds
import ru.gardetra.sbis.attachments.models.id.equalsByLocalIds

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
