/*
 * Adapts a FileInfoViewModel to the MessageAttachment model shown in timeline messages. The id,
 * type, flags, sign count, preview data and upload state are computed once, when the object is
 * constructed. The name, fileName, localUri and size are read from the wrapped model on every
 * access. Private extensions on FileInfoViewModel turn its action set, property flags and sign
 * state into AttachmentFlag values and a canonical URI. Equality and hash cover the derived
 * display fields, so TimelineMessageItemVM can compare attachment lists when diffing items.
 */
package ru.gardetra.sbis.edo.timeline.presentation.data.vm

import android.os.Parcel
import android.os.Parcelable

import java.util.EnumSet

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.decl.fullName
import ru.gardetra.sbis.attachments.decl.oldAttachmentId
import ru.gardetra.sbis.attachments.decl.isDeleted
import ru.gardetra.sbis.attachments.decl.isFolder
import ru.gardetra.sbis.attachments.decl.isMalware
import ru.gardetra.sbis.attachments.decl.previewInfo
import ru.gardetra.sbis.attachments.generated.AttachmentActionsFlags
import ru.gardetra.sbis.attachments.generated.AttachmentPropertiesFlags
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.generated.SignStateEnum
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.design.cloud_view.content.attachments.model.MessageAttachment
import ru.gardetra.sbis.diskmobile.generated.OperationState

/**
 * Data реализация аттачей для сообщений таймлайна.
 */
@Parcelize
internal class TimelineMessageAttachment(private val attachment: FileInfoViewModel): MessageAttachment {

    override val id: AttachmentId = attachment.oldAttachmentId

    /**
     * Folders skip extension-based detection. Otherwise the type comes from fileName, which can be
     * read during initialization because its getter depends only on the constructor property.
     */
    override val type = if (attachment.isFolder) FileUtil.FileType.FOLDER else FileUtil.detectFileType(fileName)

    override val name: String
        get() = attachment.title

    override val fileName: String
        get() = attachment.fullName

    /**
     * This is a snapshot built at construction, so later changes to the wrapped model's state do
     * not alter this set.
     */
    override val flags: Set<AttachmentFlag> = attachment.flags()

    override val foreignSignsCount = attachment.signsCount ?: 0

    override val localUri: String?
        get() = attachment.getCanonicalLocalUri()

    override val size: Long
        get() = attachment.size ?: 0

    override val previewInfo: AttachmentPreviewInfo? = attachment.previewInfo()

    /**
     * When image parameters are missing, both width and height are 0.
     */
    override val previewWidth = attachment.imageParams?.width ?: 0

    override val previewHeight = attachment.imageParams?.height ?: 0

    /**
     * With no content operation, nothing is in progress and the attachment is reported as fully
     * processed, InProcessing(100). A status equal to FAILURE_FATAL's ordinal becomes Error with
     * the error message, or empty text if there is none. Any other status becomes InProcessing
     * with its progress, or 0 when the progress is unknown.
     */
    override val state = attachment.contentOperation?.run {
        if (status == OperationState.FAILURE_FATAL.ordinal) {
            UploadState.Error(error?.message ?: "")
        } else {
            UploadState.InProcessing(progress ?: 0)
        }
    } ?: UploadState.InProcessing(100)

    /**
     * Builds the set by testing each condition in turn and then dropping ignoredFlags, which
     * removes nothing by default. EnumSet keeps each flag at most once, in AttachmentFlag
     * declaration order.
     */
    private fun FileInfoViewModel.flags(ignoredFlags: Set<AttachmentFlag> = emptySet()): Set<AttachmentFlag> =
        EnumSet.noneOf(AttachmentFlag::class.java).apply {
            // Access is treated as denied whenever READ is missing from the action set.
            if (isAccessDenied) add(AttachmentFlag.ACCESS_DENIED)
            if (isMalware) add(AttachmentFlag.MALWARE)
            if (isEncrypted) add(AttachmentFlag.ENCRYPTED)
            if (isSignedByOthers) add(AttachmentFlag.SIGNED_BY_OTHERS)
            if (isSignedByMe) add(AttachmentFlag.SIGNED_BY_ME)
            if (isSignedPreviousRedaction) add(AttachmentFlag.SIGNED_PREVIOUS_REDACTION)
            if (isDeleted) add(AttachmentFlag.DELETED)
            removeAll(ignoredFlags)
        }

    private val FileInfoViewModel.canRead: Boolean
        get() = actions.contains(AttachmentActionsFlags.READ)

    private fun FileInfoViewModel.getCanonicalLocalUri(): String? = localPath?.let {
        when {
            it.isEmpty() -> null
            it.contains("content://", true) -> localPath
            else -> "file://$localPath"
        }
    }

    private val FileInfoViewModel.isAccessDenied: Boolean get() = !canRead
    private val FileInfoViewModel.isEncrypted: Boolean get() = flags.contains(AttachmentPropertiesFlags.ENCRYPTED)
    /**
     * BOTH_SIGNS sets both SIGNED_BY_ME and SIGNED_BY_OTHERS.
     */
    private val FileInfoViewModel.isSignedByMe: Boolean
        get() = signState == SignStateEnum.MY_SIGN || signState == SignStateEnum.BOTH_SIGNS
    private val FileInfoViewModel.isSignedByOthers: Boolean
        get() = signState == SignStateEnum.FOREIGN_SIGN || signState == SignStateEnum.BOTH_SIGNS
    private val FileInfoViewModel.isSignedPreviousRedaction get(): Boolean = signState == SignStateEnum.PREVIOUS_REDACTION_SIGN

    /**
     * Compares the derived display fields rather than the wrapped model. previewInfo and state
     * take no part, so two instances that differ only in upload progress are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as TimelineMessageAttachment
        if (id != other.id) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (fileName != other.fileName) return false
        if (flags != other.flags) return false
        if (foreignSignsCount != other.foreignSignsCount) return false
        if (localUri != other.localUri) return false
        if (size != other.size) return false
        if (previewWidth != other.previewWidth) return false
        if (previewHeight != other.previewHeight) return false
        return true
    }

    /**
     * Combines the same fields as equals using the multiply-by-31 scheme, so equal objects get
     * equal hashes. A null localUri contributes 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + fileName.hashCode()
        result = 31 * result + flags.hashCode()
        result = 31 * result + foreignSignsCount
        result = 31 * result + (localUri?.hashCode() ?: 0)
        result = 31 * result + size.hashCode()
        result = 31 * result + previewWidth
        result = 31 * result + previewHeight
        return result
    }
}
