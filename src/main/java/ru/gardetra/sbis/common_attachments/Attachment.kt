package ru.gardetra.sbis.common_attachments

import ru.gardetra.sbis.common.util.FileUtil

/**
 * Вложение для показа и отправки: файл [uri] с именем [name] и типом [type]; [isOffice] - офисный документ,
 * null - неизвестно.
 */
data class Attachment(
    val uri: String,
    val name: String,
    val type: FileUtil.FileType?,
    val isOffice: Boolean?
)
