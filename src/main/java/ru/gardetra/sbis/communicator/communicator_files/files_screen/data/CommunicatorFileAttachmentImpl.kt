/*
 * Holds a communicator file attachment as an immutable value that can be placed in a Bundle or
 * Intent. Every property only overrides a member of CommunicatorFileAttachment and has no logic of
 * its own.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.data

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo
import ru.gardetra.sbis.common.util.FileUtil

@Parcelize
internal class CommunicatorFileAttachmentImpl(

    /** @SelfDocumented */
    override val id: AttachmentId,

    /** @SelfDocumented */
    override val type: FileUtil.FileType,

    /** @SelfDocumented */
    override val name: String,

    /** @SelfDocumented */
    override val fileName: String,

    /** @SelfDocumented */
    override val flags: Set<AttachmentFlag>,

    /** @SelfDocumented */
    override val foreignSignsCount: Int,

    /** @SelfDocumented */
    override val localUri: String?,

    /** @SelfDocumented */
    override val previewInfo: AttachmentPreviewInfo?,

    /** @SelfDocumented */
    override val size: Long,

    /** @SelfDocumented */
    override val previewWidth: Int,

    /** @SelfDocumented */
    override val previewHeight: Int,

    /** @SelfDocumented */
    override val state: UploadState

) : CommunicatorFileAttachment
