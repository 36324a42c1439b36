package ru.gardetra.sbis.attachments.models.property

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo

/**
 * Сведения о превью вложения.
 */
interface AttachmentPreviewInfoModel {
    /**
     * Сведения о превью вложения.
     */
    val previewInfo: AttachmentPreviewInfo?
}
