/*
 * Turns a FileInfoViewModel into a CommunicatorFileAttachment for the conversation files screen.
 * The conversion reads the model's fields and extension properties to work out the file type,
 * display title, flag set, sign count, size and upload state. The preview size comes from the
 * screen's display config. flags() can also be called on its own with flags to leave out, and the
 * private title helper joins title and extension.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.data

import android.content.Context

import java.util.EnumSet

import ru.gardetra.sbis.attachments.decl.canonicalLocalUri
import ru.gardetra.sbis.attachments.decl.fullName
import ru.gardetra.sbis.attachments.decl.isAccessDenied
import ru.gardetra.sbis.attachments.decl.isDeleted
import ru.gardetra.sbis.attachments.decl.isEncrypted
import ru.gardetra.sbis.attachments.decl.isFolder
import ru.gardetra.sbis.attachments.decl.isMalware
import ru.gardetra.sbis.attachments.decl.isSignedByMe
import ru.gardetra.sbis.attachments.decl.isSignedByOthers
import ru.gardetra.sbis.attachments.decl.isSignedPreviousRedaction
import ru.gardetra.sbis.attachments.decl.oldAttachmentId
import ru.gardetra.sbis.attachments.decl.previewInfo
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.communicator.communicator_files.files_screen.utils.ConversationFilesViewDisplayConfig
import ru.gardetra.sbis.diskmobile.generated.OperationState

/**
 * The preview width and height both use viewWidthPx, so the preview bound is a square as wide as
 * the view.
 */
internal fun FileInfoViewModel.asCommunicatorFileAttachment(context: Context): CommunicatorFileAttachment {
    val maxFirstPreviewStagePx = ConversationFilesViewDisplayConfig.viewWidthPx
    val id = oldAttachmentId
    // A folder is always typed FOLDER whatever its name; any other item has its type detected from
    // fullName.
    val fileType = if (isFolder) FileUtil.FileType.FOLDER else FileUtil.detectFileType(fullName)
    val title = getTitleWithExtension()
    val fullName = fullName
    val flags = flags()
    // A null signsCount becomes 0 and is passed on as foreignSignsCount.
    val editionsCount = signsCount ?: 0
    val localPath = canonicalLocalUri
    val previewInfo = previewInfo()
    val totalBytes = size ?: 0L
    // Upload state has three cases. With no contentOperation, the state is InProcessing(100). A
    // status equal to the FAILURE_FATAL ordinal gives Error with the operation's message, or the
    // localized unknown-error string if there is none. Any other status gives InProcessing with
    // progress, or 0 when progress is null.
    val uploadProgress = contentOperation?.run {
        if (status == OperationState.FAILURE_FATAL.ordinal) {
            UploadState.Error(
                error?.message
                    ?: context.getString(R.string.common_unknown_error)
            )
        } else {
            UploadState.InProcessing(progress ?: 0)
        }
    } ?: UploadState.InProcessing(100)
    return CommunicatorFileAttachmentImpl(
        id = id,
        type = fileType,
        name = title,
        fileName = fullName,
        flags = flags,
        foreignSignsCount = editionsCount,
        localUri = localPath,
        previewInfo = previewInfo,
        size = totalBytes,
        previewWidth = maxFirstPreviewStagePx,
        previewHeight = maxFirstPreviewStagePx,
        state = uploadProgress
    )
}

/**
 * Each true property adds its flag to an EnumSet, then every flag in ignoredFlags is removed. For
 * example, isEncrypted and isDeleted true with ignoredFlags {DELETED} yields {ENCRYPTED}.
 */
internal fun FileInfoViewModel.flags(ignoredFlags: Set<AttachmentFlag> = emptySet()): Set<AttachmentFlag> =
    EnumSet.noneOf(AttachmentFlag::class.java).apply {
        if (isAccessDenied) add(AttachmentFlag.ACCESS_DENIED)
        if (isMalware) add(AttachmentFlag.MALWARE)
        if (isEncrypted) add(AttachmentFlag.ENCRYPTED)
        if (isSignedByOthers) add(AttachmentFlag.SIGNED_BY_OTHERS)
        if (isSignedByMe) add(AttachmentFlag.SIGNED_BY_ME)
        if (isSignedPreviousRedaction) add(AttachmentFlag.SIGNED_PREVIOUS_REDACTION)
        if (isDeleted) add(AttachmentFlag.DELETED)
    }.apply {
        removeAll(ignoredFlags)
    }

private fun FileInfoViewModel.getTitleWithExtension(): String {
    // Title "report" with extension "pdf" gives "report.pdf"; a null extension returns the title
    // unchanged.
    return fileExtension?.let { title + "." + it } ?: title
}
