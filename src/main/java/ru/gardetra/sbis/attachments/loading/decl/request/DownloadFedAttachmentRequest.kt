package ru.gardetra.sbis.attachments.loading.decl.request

import java.io.File
import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.models.action.AttachmentLocalActionType
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Request for downloading a single whole attachment.
 *
 * @property blObjectName Data source.
 * @property attachmentId Attachment identifier.
 * @property downloadId Download identifier.
 * @property fileName Name of the file with extension to download.
 */
@Parcelize
data class DownloadFedAttachmentRequest(
    override val actionType: AttachmentLocalActionType? = null,
    override val destination: File? = null,
    val blObjectName: String,
    val attachmentId: AttachmentId,
    val downloadId: UUID,
    val fileName: String
) : DownloadRequest()
