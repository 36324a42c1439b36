/*
 * Combines the upload, flag, foreign-sign count, preview size and preview info contracts into one
 * message attachment type.
 */
package ru.gardetra.sbis.design.cloud_view.content.attachments.model

import ru.gardetra.sbis.attachments.models.AttachmentUploadModel
import ru.gardetra.sbis.attachments.models.property.AttachmentFlagsModel
import ru.gardetra.sbis.attachments.models.property.AttachmentForeignSignsCountModel
import ru.gardetra.sbis.attachments.models.property.AttachmentPreviewInfoModel
import ru.gardetra.sbis.attachments.models.property.AttachmentPreviewSizeModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo

/**
 * Модель вложения сообщения.
 */
interface MessageAttachment :
        AttachmentUploadModel,
        AttachmentFlagsModel,
        AttachmentForeignSignsCountModel,
        AttachmentPreviewSizeModel,
        AttachmentPreviewInfoModel {

    /**
     * Several inherited interfaces expose previewInfo, so the getter is fixed to the
     * AttachmentUploadModel version; implementers get that one unless they override it again.
     */
    override val previewInfo: AttachmentPreviewInfo?
        get() = super<AttachmentUploadModel>.previewInfo
}
