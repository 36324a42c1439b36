package ru.gardetra.sbis.attachments.models

import ru.gardetra.sbis.attachments.models.property.AttachmentFileNameModel
import ru.gardetra.sbis.attachments.models.property.AttachmentLocalUriModel
import ru.gardetra.sbis.attachments.models.property.AttachmentPreviewInfoModel
import ru.gardetra.sbis.attachments.models.property.AttachmentSizeModel
import ru.gardetra.sbis.attachments.models.property.AttachmentUploadStateModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentLocalPreviewUri
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo

/**
 * Интерфейс, добавляемый к [AttachmentModel] когда оно находится в состоянии загрузки.
 */
interface AttachmentUploadModel : AttachmentModel,
        AttachmentUploadStateModel,
        AttachmentLocalUriModel,
        AttachmentFileNameModel,
        AttachmentSizeModel,
        AttachmentPreviewInfoModel {

    /**
     * Данное поле может быть переопределено в каких-либо реализациях.
     * Если нет, разумно сделать построение на основе [localUri].
     */
    override val previewInfo: AttachmentPreviewInfo?
        get() = AttachmentPreviewInfo.buildOrNull(null, AttachmentLocalPreviewUri.buildOrNull(type, localUri))
}
