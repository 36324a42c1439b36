/*
 * Registration attachment that combines the upload, flags, file name, foreign signs count and
 * preview capabilities in one interface.
 */
package ru.gardetra.sbis.attachments.models

import ru.gardetra.sbis.attachments.models.property.AttachmentFileNameModel
import ru.gardetra.sbis.attachments.models.property.AttachmentFlagsModel
import ru.gardetra.sbis.attachments.models.property.AttachmentForeignSignsCountModel
import ru.gardetra.sbis.attachments.models.property.AttachmentPreviewInfoModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo

/**
 * Интерфейс, описывающий регистрационное вложение.
 */
interface AttachmentRegisterModel : AttachmentFlagsModel, AttachmentUploadModel, AttachmentFileNameModel, AttachmentForeignSignsCountModel, AttachmentPreviewInfoModel {

    /**
     * This override is required because more than one parent declares previewInfo. It picks the
     * AttachmentUploadModel default, which builds the preview from type and localUri.
     */
    override val previewInfo: AttachmentPreviewInfo?
        get() = super<AttachmentUploadModel>.previewInfo
}
