/*
 * Adapts a FileInfo to AttachmentMapperModel for the attachment view. Every property is a getter
 * that reads the wrapped data on each access, so nothing is cached, and a missing sign count,
 * malware flag or rights entry is treated as 0 or false.
 */
package ru.gardetra.sbis.document.list.item

import ru.gardetra.sbis.attachments.ui.mapper.register.AttachmentMapperModel
import ru.gardetra.sbis.document.decl.data.attachments.FileInfo
import ru.gardetra.sbis.document.decl.data.attachments.FileInfoEncryptedType
import ru.gardetra.sbis.document.decl.data.attachments.FileInfoRightsType
import ru.gardetra.sbis.document.decl.data.attachments.FileInfoSignState
import java.util.UUID

/**
 * Модель для отображения вложения с типом [FileInfo] в модель для маппа во вью вложения.
 *
 * @property data [FileInfo] данные для модели.
 */
@Deprecated("https://docs.example/opendoc.html?guid=880b1156-6e4b-41ee-af9d-bef9caf63378")
internal data class FileInfoToAttachmentMapperModel(private val data: FileInfo) : AttachmentMapperModel {
    override val fileName: String
        get() = data.fileName
    override val foreignSignsCount: Int
        get() = data.foreignSignsCount ?: 0
    /**
     * Takes the URL stored under the lowest key in the keys' natural order, or null when the map
     * is empty; for keys 50 and 100 it returns the URL for 50.
     */
    override val previewUrl: String?
        get() = data.previewUrls.toSortedMap().let { map -> map.keys.firstOrNull()?.let { map[it] } }
    override val signedByMe: Boolean
        get() = data.signState == FileInfoSignState.MY_SIGN || data.signState == FileInfoSignState.BOTH_SIGNS
    override val uri: String?
        get() = data.localUrl?.let { if (!it.startsWith("content://")) "file://$it" else it }
    /**
     * Throws if attachId is null, so a FileInfo without it must not reach this model.
     */
    override val uuid: UUID
        get() = data.attachId!!
    /**
     * Elvis binds tighter than !=, so CAN_READ is checked, or MAX when CAN_READ is absent.
     * CAN_READ=false with MAX=true still denies access unless CAN_VIEW_WITH_WATER_SIGN is true.
     */
    override val isAccessDenied: Boolean
        get() = data.rights[FileInfoRightsType.CAN_READ] ?: data.rights[FileInfoRightsType.MAX] != true
                && data.rights[FileInfoRightsType.CAN_VIEW_WITH_WATER_SIGN] != true
    override val isDiskFolder: Boolean
        get() = data.isFolder
    override val isEncrypted: Boolean
        get() = data.encryptedType == FileInfoEncryptedType.CAN_DECRYPT
                || data.encryptedType == FileInfoEncryptedType.CANNOT_DECRYPT
                || data.encryptedType == FileInfoEncryptedType.ENCRYPTED_BY_INSPECTION
    override val isMalware: Boolean
        get() = data.isMalware ?: false
    override val isSignedByOthers: Boolean
        get() = data.signState == FileInfoSignState.FOREIGN_SIGN || data.signState == FileInfoSignState.BOTH_SIGNS
    override val isUploading: Boolean
        get() = data.isUploading
}
