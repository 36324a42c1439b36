/*
 * Converts a file view model into a message attachment for display in a message cloud.
 * asMessageAttachment fills MessageAttachmentImpl from the model and gets its flag set from
 * flags(). It derives the file type from the folder property or the full name, and the upload
 * state from the current content operation. flags() collects the model's boolean properties into
 * an EnumSet and then drops any ignored ones. titleWithExtension joins the title and the extension
 * for the attachment name.
 */
package ru.gardetra.sbis.design.message_view.utils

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
import ru.gardetra.sbis.design.cloud_view.content.attachments.model.MessageAttachment
import ru.gardetra.sbis.diskmobile.generated.OperationState

/** Преобразует [FileInfoViewModel] в [MessageAttachment] */
fun FileInfoViewModel.asMessageAttachment(context: Context): MessageAttachment {
    val previewInfo = previewInfo()
    // Missing numeric values become zero, so the attachment always has a size and preview
    // dimensions. For example, a null imageParams gives previewWidth 0 and previewHeight 0.
    return MessageAttachmentImpl(
        id = oldAttachmentId,
        fileType = if (isFolder) FileUtil.FileType.FOLDER else FileUtil.detectFileType(fullName),
        name = titleWithExtension,
        fullName = fullName,
        flags = flags(),
        signsCount = signsCount ?: 0,
        localUri = canonicalLocalUri,
        previewInfo = previewInfo,
        size = size ?: 0L,
        previewWidth = imageParams?.width ?: 0,
        previewHeight = imageParams?.height ?: 0,
        // Состояние загрузки по текущей операции над контентом
        uploadState = contentOperation?.let { operationInfo ->
            if (operationInfo.status == OperationState.FAILURE_FATAL.ordinal) {
                // An operation without an error message falls back to the localized unknown-error
                // string.
                val errorMessage = operationInfo.error?.message
                    ?: context.getString(R.string.common_unknown_error)
                UploadState.Error(errorMessage)
            } else {
                // Any status other than the FAILURE_FATAL ordinal counts as in processing, and a
                // null progress is reported as 0. With no content operation at all, progress is
                // reported as 100.
                UploadState.InProcessing(operationInfo.progress ?: 0)
            }
        } ?: UploadState.InProcessing(100)
    )
}

/** Возвращает набор флагов на основе флагов, приходящих в [FileInfoViewModel]  */
fun FileInfoViewModel.flags(ignoredFlags: Set<AttachmentFlag> = emptySet()): Set<AttachmentFlag> {
    // The set starts empty, and each true property adds exactly one flag.
    val flags: EnumSet<AttachmentFlag> = EnumSet.noneOf(AttachmentFlag::class.java)
    if (isAccessDenied) flags.add(AttachmentFlag.ACCESS_DENIED)
    if (isMalware) flags.add(AttachmentFlag.MALWARE)
    if (isEncrypted) flags.add(AttachmentFlag.ENCRYPTED)
    if (isSignedByOthers) flags.add(AttachmentFlag.SIGNED_BY_OTHERS)
    if (isSignedByMe) flags.add(AttachmentFlag.SIGNED_BY_ME)
    if (isSignedPreviousRedaction) flags.add(AttachmentFlag.SIGNED_PREVIOUS_REDACTION)
    if (isDeleted) flags.add(AttachmentFlag.DELETED)
    // Removal runs after collection, so an ignored flag never appears even when its property is
    // true. For example, with isDeleted and isMalware true and ignoredFlags {DELETED}, the result
    // is {MALWARE}.
    flags.removeAll(ignoredFlags)
    return flags
}

/** Имя вложения с расширением */
private val FileInfoViewModel.titleWithExtension: String
    get() = fileExtension?.let { extension -> "$title.$extension" } ?: title
