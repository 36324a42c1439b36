/*
 * Adapts a task file record to the shared attachment mapper contract, with most properties read
 * from the wrapped record on each access, so no value is cached.
 */
package ru.gardetra.sbis.task_common.task_list

import java.util.UUID

import ru.gardetra.sbis.attachments.ui.mapper.register.AttachmentMapperModel
import ru.gardetra.sbis.task_common.data.FileInfo

/** Обертка над данными о вложении. */
private data class TaskAttachmentMapperModel(private val data: FileInfo) : AttachmentMapperModel {

    override val fileName: String
        get() = data.fileName

    override val foreignSignsCount: Int
        get() = data.foreignSignsCount

    override val previewUrl: String?
        get() = data.thumbnailUri

    override val signedByMe: Boolean
        get() = data.isSignedByMe

    override val uri: String?
        get() = data.rawLocalUri

    /**
     * Parsed on every read, so a uuid string not in standard UUID form makes UUID.fromString throw
     * IllegalArgumentException.
     */
    override val uuid: UUID
        get() = UUID.fromString(data.uuid)

    override val isAccessDenied: Boolean
        get() = data.isAccessDenied

    override val isEncrypted: Boolean
        get() = data.isEncrypted

    override val isMalware: Boolean
        get() = data.isMalware

    override val isSignedByOthers: Boolean
        get() = data.isSignedByOthers

    override val isUploading: Boolean
        get() = data.isUploading

    /**
     * Task files are always reported as plain files, never disk folders.
     */
    override val isDiskFolder: Boolean
        get() = false

}
