package ru.gardetra.sbis.attachments.decl

import ru.gardetra.sbis.common.util.FileUtil

/**
 * Вложение сообщения: идентификатор, путь (имя файла), тип файла и признак офисного документа.
 */
data class Attachment(
    val id: String,
    val path: String,
    val type: FileUtil.FileType,
    val isOffice: Boolean
)
