/*
 * Wraps a FileInfo as an AttachmentMapperModel. Some properties are copied once when the wrapper
 * is built, so later changes to the FileInfo do not reach them, while the others are getters that
 * read the FileInfo on every access. Equality and hash code come only from the wrapped FileInfo,
 * because the overridden properties are declared in the class body.
 */
package ru.gardetra.sbis.attachments.base.data

import java.util.UUID

import ru.gardetra.sbis.attachments.decl.getCanonicalLocalUri
import ru.gardetra.sbis.attachments.decl.getForeignSignsCountCrutch
import ru.gardetra.sbis.attachments.decl.isAccessDenied
import ru.gardetra.sbis.attachments.decl.isEncrypted
import ru.gardetra.sbis.attachments.decl.isSignedByMe
import ru.gardetra.sbis.attachments.decl.isSignedByOthers
import ru.gardetra.sbis.attachments.decl.sortedPreviewUrls
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.ui.mapper.register.AttachmentMapperModel

/**
 * Адаптер для преобразования [FileInfo] в [AttachmentMapperModel].
 */
data class FileInfoMapperModel(private val data: FileInfo) : AttachmentMapperModel {
    override val uri: String? = data.getCanonicalLocalUri()
    /**
     * Null when the sorted preview map is empty; otherwise the value of its first entry.
     */
    override val previewUrl: String? = data.sortedPreviewUrls().firstEntry()?.value
    override val signedByMe: Boolean = data.isSignedByMe
    override val isSignedByOthers: Boolean = data.isSignedByOthers
    override val foreignSignsCount: Int = data.foreignSignsCountCrutch
    override val isEncrypted: Boolean = data.isEncrypted

    override val fileName: String get() = data.fileName
    override val localId: Long get() = data.id
    /**
     * Throws NullPointerException on access when the FileInfo has no attachId.
     */
    override val uuid: UUID get() = data.attachId!!
    override val isDiskFolder: Boolean get() = data.isFolder
    override val isMalware: Boolean get() = data.isMalware ?: false
    override val isUploading: Boolean get() = data.isUploading

    override val isAccessDenied: Boolean = data.isAccessDenied
}
