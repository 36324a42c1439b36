/*
 * Holds a folder attachment as a parcelable value with its id, name, allowed actions, redaction
 * count, flags and size, and its file type always set to folder.
 */
package ru.gardetra.sbis.attachments.models.impl

import java.util.Date
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.AttachmentEdoModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.AttachmentSizeModel
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Parcelize writes only the constructor properties to a parcel, so type is not written and comes
 * back from its initializer.
 */
@Parcelize
data class AttachmentEdoFolder(

    override val id: AttachmentId,

    override val name: String,

    override val modifyDate: Date?,

    override val allowedActionsTypes: Set<AttachmentActionType>,

    override val redactionsCount: Int,

    override val flags: Set<AttachmentFlag>,

    override val size: Long

) : AttachmentEdoModel, AttachmentSizeModel {
    /**
     * Every instance is a folder, whatever its name or size.
     */
    override val type: FileUtil.FileType = FileUtil.FileType.FOLDER
}
