/*
 * Defines one attachment type for the files screen by combining the upload, flags, foreign-signs
 * count, preview size and preview info models, so a single value satisfies all five.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.data

import ru.gardetra.sbis.attachments.models.AttachmentUploadModel
import ru.gardetra.sbis.attachments.models.property.AttachmentFlagsModel
import ru.gardetra.sbis.attachments.models.property.AttachmentForeignSignsCountModel
import ru.gardetra.sbis.attachments.models.property.AttachmentPreviewInfoModel
import ru.gardetra.sbis.attachments.models.property.AttachmentPreviewSizeModel

interface CommunicatorFileAttachment : AttachmentUploadModel, AttachmentFlagsModel, 
    AttachmentForeignSignsCountModel, AttachmentPreviewSizeModel, AttachmentPreviewInfoModel
