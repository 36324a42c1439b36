/*
 * Converts attachment file records into Attachment models for the message panel.
 */
package ru.gardetra.sbis.message_panel.helper

import ru.gardetra.sbis.attachments.decl.Attachment
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Each file maps to exactly one attachment: its id becomes a string, and its type is detected from
 * the file name.
 */
internal fun List<FileInfo>.toAttachments(): List<Attachment> = map { file ->
    Attachment(
        id = file.data.attachId.toString(),
        path = file.data.fileName,
        type = FileUtil.detectFileType(file.data.fileName),
        isOffice = file.data.isOffice
    )
}
