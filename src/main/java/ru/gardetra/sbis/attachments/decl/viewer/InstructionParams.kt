package ru.gardetra.sbis.attachments.decl.viewer

import java.util.UUID

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Параметры для получения файла TXT инструкции.
 *
 * @property diskUuid Uuid инструкции в БИЗ-ЛОГИКЕ.
 */
@Parcelize
data class InstructionParams(
    private val diskUuid: UUID
) : AttachmentParams() {
    /**
     * Neither property is written to the parcel. Both are recomputed on restore, with attachmentId
     * rebuilt from diskUuid.
     */
    @IgnoredOnParcel
    override val blObjectName: String = "FileSD"
    @IgnoredOnParcel
    override val attachmentId = AttachmentId(diskUuid)
}
