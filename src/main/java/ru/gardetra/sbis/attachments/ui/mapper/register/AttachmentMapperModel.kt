package ru.gardetra.sbis.attachments.ui.mapper.register

import java.util.UUID
import ru.gardetra.sbis.attachments.models.id.UNKNOWN_LOCAL_ID

/**
 * Вложение бизнес-логики, которое [toViewModel] переводит в модель представления реестра.
 */
interface AttachmentMapperModel {
    val fileName: String
    val uri: String?
    val previewUrl: String?
    val signedByMe: Boolean
    val isSignedByOthers: Boolean
    val foreignSignsCount: Int
    val isEncrypted: Boolean
    val isAccessDenied: Boolean
    val isMalware: Boolean
    val isUploading: Boolean
    val isDiskFolder: Boolean
    val uuid: UUID

    /**
     * Локальный идентификатор вложения, [UNKNOWN_LOCAL_ID] если неизвестен.
     */
    val localId: Long
        get() = UNKNOWN_LOCAL_ID
}
