/*
 * Attachment kinds: archives, media, office and text formats, PDF, XML, links, folders and
 * UNKNOWN, all parcelable as a plain enum.
 */
package ru.gardetra.sbis.document.decl.data.attachments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Тип вложения файла.
 */
@Parcelize
enum class FileInfoAttachType : Parcelable {
    ARCHIVE,
    AUDIO,
    DOC,
    FILE,
    FOLDER,
    IMAGE,
    LINK,
    PDF,
    PPT,
    TXT,
    UNKNOWN,
    URL,
    VIDEO,
    XLS,
    XML,
    SABYDOC
}
