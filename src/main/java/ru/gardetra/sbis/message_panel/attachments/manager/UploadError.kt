package ru.gardetra.sbis.message_panel.attachments.manager

import java.util.UUID

/**
 * Информация об ошибке загрузки/обработки файла.
 *
 * @property diskUuid UUID файла на диске.
 * @property errorType нудобопонятный тип ошибки.
 */
data class UploadError(val diskUuid: UUID, val errorType: String)
