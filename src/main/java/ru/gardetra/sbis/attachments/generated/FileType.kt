/*
 * Sixteen file kinds; UNKNOWN has ordinal 0 and SABYDOC, the last, has ordinal 15.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Тип файла вложения.
 */
@Keep
enum class FileType {
    UNKNOWN,
    FILE,
    FOLDER,
    LINK,
    URL,
    IMAGE,
    VIDEO,
    AUDIO,
    DOC,
    XLS,
    PPT,
    PDF,
    TXT,
    XML,
    ARCHIVE,
    SABYDOC
}
