/*
 * Converts a FileInfoViewModel into one of four AttachmentModel kinds: folder, uploading file,
 * required-attachment stub or regular file. map checks these kinds in that order, so a folder that
 * is also uploading becomes a folder. Screen-dependent preview sizes are computed once, at
 * construction, from the Context and are reused by every mapFile call. The private helpers turn
 * the action and property flag sets into the model's action types and flags.
 */
package ru.gardetra.sbis.attachments.base.data.mapper

import android.content.Context

import javax.inject.Inject

import ru.gardetra.sbis.attachments.decl.buildWaterSignPreviewUrl
import ru.gardetra.sbis.attachments.decl.canViewWithWaterSign
import ru.gardetra.sbis.attachments.decl.canonicalLocalUri
import ru.gardetra.sbis.attachments.decl.fileType
import ru.gardetra.sbis.attachments.decl.fullName
import ru.gardetra.sbis.attachments.decl.isAccessDenied
import ru.gardetra.sbis.attachments.decl.isAdaptivePrintForm
import ru.gardetra.sbis.attachments.decl.isDeleted
import ru.gardetra.sbis.attachments.decl.isDummyRequired
import ru.gardetra.sbis.attachments.decl.isEncrypted
import ru.gardetra.sbis.attachments.decl.isFed
import ru.gardetra.sbis.attachments.decl.isFolder
import ru.gardetra.sbis.attachments.decl.isFormalized
import ru.gardetra.sbis.attachments.decl.isMalware
import ru.gardetra.sbis.attachments.decl.isORD
import ru.gardetra.sbis.attachments.decl.isSignedByMe
import ru.gardetra.sbis.attachments.decl.isSignedByOthers
import ru.gardetra.sbis.attachments.decl.isSignedPreviousRedaction
import ru.gardetra.sbis.attachments.decl.isUploading
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelFromVMMapper
import ru.gardetra.sbis.attachments.decl.oldAttachmentId
import ru.gardetra.sbis.attachments.decl.previewInfo
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.attachments.generated.AttachmentActionsFlags
import ru.gardetra.sbis.attachments.generated.AttachmentPropertiesFlags
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.models.AttachmentEdoFileModel
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.AttachmentPreviewExtendedParams
import ru.gardetra.sbis.attachments.models.AttachmentPreviewUrlFactory
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.impl.AttachmentEdoFile
import ru.gardetra.sbis.attachments.models.impl.AttachmentEdoFolder
import ru.gardetra.sbis.attachments.models.impl.AttachmentStubRequired
import ru.gardetra.sbis.attachments.models.impl.AttachmentUploadFile
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.diskmobile.generated.OperationState

/**
 * Реализация [AttachmentModelFromVMMapper].
 */
class AttachmentModelFromVMMapperImpl @Inject constructor(
    private val context: Context,
    private val previewUrlFactory: AttachmentPreviewUrlFactory
) : AttachmentModelFromVMMapper {

    private val waterSignPreviewWidth: Int
    private val adaptivePreviewWidth: Int
    private val adaptivePreviewHeight: Int
    /**
     * Read once. On tablets mapFile never builds the adaptive preview.
     */
    private val isTablet = DeviceConfigurationUtils.isTablet(context)

    /**
     * Example: a 1080 px minimum side with density 3.0 gives waterSignPreviewWidth 540 px,
     * adaptivePreviewWidth 360 (pixels divided by density) and adaptivePreviewHeight 612 (360 ×
     * 1.7, truncated).
     */
    init {
        val deviceUtils = DeviceUtils(context)
        val deviceMinSide = DeviceUtils.getScreenMinSideInPx(context)
        waterSignPreviewWidth = deviceMinSide / 2
        adaptivePreviewWidth = (deviceMinSide / deviceUtils.displayMetrics.density).toInt()
        adaptivePreviewHeight = (adaptivePreviewWidth * 1.7).toInt()
    }

    /**
     * Each permitted action flag maps one-to-one to an action type, except REMOVE, which becomes
     * DELETE. Because the result is a set, the order of the checks has no effect.
     */
    private fun allowedFileActions(fileInfo: FileInfoViewModel): Set<AttachmentActionType> =
        buildSet {
            if (fileInfo.actions.isAllowed(AttachmentActionsFlags.VIEW_DETAILS)) add(AttachmentActionType.VIEW_DETAILS)
            if (fileInfo.actions.isAllowed(AttachmentActionsFlags.VIEW_LINK)) add(AttachmentActionType.VIEW_LINK)
            if (fileInfo.actions.isAllowed(AttachmentActionsFlags.VIEW_REDACTIONS)) add(AttachmentActionType.VIEW_REDACTIONS)
            if (fileInfo.actions.isAllowed(AttachmentActionsFlags.VIEW_ACCESS_RIGHTS)) add(AttachmentActionType.VIEW_ACCESS_RIGHTS)
            if (fileInfo.actions.isAllowed(AttachmentActionsFlags.DISCUSS)) add(AttachmentActionType.DISCUSS)
            if (fileInfo.actions.isAllowed(AttachmentActionsFlags.OPEN)) add(AttachmentActionType.OPEN)
            if (fileInfo.actions.isAllowed(AttachmentActionsFlags.DOWNLOAD)) add(AttachmentActionType.DOWNLOAD)
            if (fileInfo.actions.isAllowed(AttachmentActionsFlags.SHARE)) add(AttachmentActionType.SHARE)
            if (fileInfo.actions.isAllowed(AttachmentActionsFlags.DOWNLOAD_PDF_WITH_STAMP)) add(AttachmentActionType.DOWNLOAD_PDF_WITH_STAMP)
            if (fileInfo.actions.isAllowed(AttachmentActionsFlags.SIGN)) add(AttachmentActionType.SIGN)
            if (fileInfo.actions.isAllowed(AttachmentActionsFlags.RENAME)) add(AttachmentActionType.RENAME)
            if (fileInfo.actions.isAllowed(AttachmentActionsFlags.REMOVE)) add(AttachmentActionType.DELETE)
        }

    /**
     * Folders get a narrower set than files. VIEW_REDACTIONS, OPEN, DOWNLOAD, SHARE,
     * DOWNLOAD_PDF_WITH_STAMP and SIGN are never added here, even when the flags permit them.
     */
    private fun allowedFolderActions(fileInfo: FileInfoViewModel): Set<AttachmentActionType> =
        buildSet {
            if (fileInfo.actions.isAllowed(AttachmentActionsFlags.VIEW_DETAILS)) add(AttachmentActionType.VIEW_DETAILS)
            if (fileInfo.actions.isAllowed(AttachmentActionsFlags.VIEW_LINK)) add(AttachmentActionType.VIEW_LINK)
            if (fileInfo.actions.isAllowed(AttachmentActionsFlags.VIEW_ACCESS_RIGHTS)) add(AttachmentActionType.VIEW_ACCESS_RIGHTS)
            if (fileInfo.actions.isAllowed(AttachmentActionsFlags.DISCUSS)) add(AttachmentActionType.DISCUSS)
            if (fileInfo.actions.isAllowed(AttachmentActionsFlags.RENAME)) add(AttachmentActionType.RENAME)
            if (fileInfo.actions.isAllowed(AttachmentActionsFlags.REMOVE)) add(AttachmentActionType.DELETE)
        }

    private fun flags(fileInfo: FileInfoViewModel): Set<AttachmentFlag> =
        mutableSetOf<AttachmentFlag>().apply {
            // The three signature flags are reported only when VIEW_DETAILS is allowed. Without
            // it, a signed file shows no signature flags.
            val areDetailsViewable = fileInfo.actions.isAllowed(AttachmentActionsFlags.VIEW_DETAILS)
            if (areDetailsViewable && fileInfo.isSignedByMe) add(AttachmentFlag.SIGNED_BY_ME)
            if (areDetailsViewable && fileInfo.isSignedByOthers) add(AttachmentFlag.SIGNED_BY_OTHERS)
            if (areDetailsViewable && fileInfo.isSignedPreviousRedaction) add(AttachmentFlag.SIGNED_PREVIOUS_REDACTION)
            // An access-denied file gets exactly one of two flags: CONFIDENTIAL if it can be
            // viewed with a watermark, otherwise ACCESS_DENIED. This is the same condition as
            // isWatermarked in mapFile.
            if (fileInfo.isAccessDenied) {
                if (fileInfo.canViewWithWaterSign) add(AttachmentFlag.CONFIDENTIAL) else add(AttachmentFlag.ACCESS_DENIED)
            }
            if (fileInfo.isMalware) add(AttachmentFlag.MALWARE)
            if (fileInfo.isEncrypted) add(AttachmentFlag.ENCRYPTED)
            if (fileInfo.isDeleted) add(AttachmentFlag.DELETED)
            if (AttachmentPropertiesFlags.SBIS_DISK in fileInfo.flags) add(AttachmentFlag.SBIS_DISK)
        }

    /**
     * Разрешено ли действие [action], т.е. присутствует ли оно в списке [FileInfoViewModel.actions].
     */
    private fun EnumFlags<AttachmentActionsFlags>.isAllowed(action: AttachmentActionsFlags) = action in this

    /**
     * preferAdaptivePreview receives map's forList. clipEmptyPreviews reaches only the default
     * preview branch.
     */
    private fun mapFile(
        fileInfo: FileInfoViewModel,
        preferAdaptivePreview: Boolean,
        clipEmptyPreviews: Boolean?
    ): AttachmentEdoFileModel {
        val isAdaptivePrintForm = fileInfo.isAdaptivePrintForm
        val isAdaptivePreview = isAdaptivePrintForm || fileInfo.isORD
        val fileType = fileInfo.fileType()
        val sourcePreviewInfo = fileInfo.previewParams
        // True exactly when flags() adds CONFIDENTIAL. Such files get a watermarked preview at
        // half the minimum screen side.
        val isWatermarked = fileInfo.canViewWithWaterSign && fileInfo.isAccessDenied

        // Branch order matters. The watermark check runs before the previewParams null check, so a
        // watermarked file can get a preview without previewParams. If its previewUrl is null, the
        // result is null and later branches are not tried.
        val previewInfo = when {
            isWatermarked -> fileInfo.previewUrl?.let {
                AttachmentPreviewInfo.buildOrNull(
                    previewUrl = buildWaterSignPreviewUrl(it, waterSignPreviewWidth), isImmutable = true
                )
            }
            sourcePreviewInfo == null -> null
            // All four conditions are needed. A zero width, a tablet, or a call not made for a
            // list falls through to the later branches. With the example sizes, the request is 360
            // × 612 and uses the mobileFirst and noStandart parameters.
            isAdaptivePreview && preferAdaptivePreview && adaptivePreviewWidth > 0 && !isTablet -> {
                // Адаптивное превью для печатных форм и ОРД в списке на телефоне
                AttachmentPreviewInfo.buildOrNull(
                    previewUrl = previewUrlFactory.getPreviewUrl(
                        params = sourcePreviewInfo,
                        extParams = AttachmentPreviewExtendedParams(
                            mobileFirst = true, noStandart = true
                        ),
                        width = adaptivePreviewWidth,
                        height = adaptivePreviewHeight
                    ),
                    isImmutable = true
                )
            }
            // Unknown types get no preview, but only after the watermark and adaptive branches. An
            // adaptive print form of unknown type in a phone list therefore still gets one.
            fileType == FileUtil.FileType.UNKNOWN -> null
            else -> fileInfo.previewInfo(
                AttachmentPreviewExtendedParams(clipEmpty = clipEmptyPreviews)
            )
        }

        // Values the view model does not supply are fixed here. redactionsCount is 0, the URI,
        // URL, encryption and document-format fields are null, a missing size becomes -1 and a
        // missing signsCount becomes 0.
        return AttachmentEdoFile(
            id = fileInfo.oldAttachmentId,
            type = fileType,
            name = fileInfo.title,
            fileName = fileInfo.fullName,
            modifyDate = fileInfo.modifyDate,
            allowedActionsTypes = allowedFileActions(fileInfo),
            redactionsCount = 0,
            flags = flags(fileInfo),
            size = (fileInfo.size ?: -1L),
            encryptionType = null,
            localUri = fileInfo.canonicalLocalUri,
            viewUri = null,
            previewInfo = previewInfo,
            originalUrl = null,
            relativeOriginalUrl = null,
            foreignSignsCount = (fileInfo.signsCount ?: 0),
            isAdaptivePrintForm = isAdaptivePrintForm,
            isFormalized = fileInfo.isFormalized,
            docType = null,
            docSubType = null,
            formatVersion = null,
            formatSubVersion = null,
            isFed = fileInfo.isFed,
            isORD = fileInfo.isORD,
            diskSharedUrl = fileInfo.diskObjectUrl
        )
    }

    /**
     * Folders take no type, preview or local URI. Only the folder action subset and the shared
     * flags are attached, and a missing size becomes -1.
     */
    private fun mapFolder(fileInfo: FileInfoViewModel) = AttachmentEdoFolder(
        id = fileInfo.oldAttachmentId,
        name = fileInfo.title,
        modifyDate = fileInfo.modifyDate,
        allowedActionsTypes = allowedFolderActions(fileInfo),
        redactionsCount = 0,
        flags = flags(fileInfo),
        size = (fileInfo.size ?: -1L)
    )

    /**
     * canAdd reflects only the SET_REQUIRED action. The preview uses previewInfo with its default
     * parameters, with no clipping option.
     */
    private fun mapStubRequired(fileInfo: FileInfoViewModel) = AttachmentStubRequired(
        id = fileInfo.oldAttachmentId,
        type = fileInfo.fileType(),
        name = fileInfo.title,
        previewInfo = fileInfo.previewInfo(),
        canAdd = fileInfo.actions.isAllowed(AttachmentActionsFlags.SET_REQUIRED)
    )

    private fun mapUploadFile(fileInfo: FileInfoViewModel) = AttachmentUploadFile(
        id = fileInfo.oldAttachmentId,
        type = fileInfo.fileType(),
        name = fileInfo.title,
        fileName = fileInfo.fullName,
        localUri = fileInfo.canonicalLocalUri,
        size = (fileInfo.size ?: -1L),
        state = fileInfo.uploadState()
    )

    /**
     * Reduces the content operation to either an error with a message or progress in processing.
     */
    private fun FileInfoViewModel.uploadState(): UploadState {
        // No operation yet is treated as processing at 0 percent.
        val operation = contentOperation ?: return UploadState.InProcessing(0)
        // status is compared with the ordinal of FAILURE_FATAL, so it holds the enum's position,
        // not the enum itself. Any other status value counts as in progress.
        return if (operation.status == OperationState.FAILURE_FATAL.ordinal) {
            // If the operation has no error message, the localized unknown-error string is used
            // instead.
            val errorMessage = operation.error?.message ?: context.getString(R.string.common_unknown_error)
            UploadState.Error(errorMessage)
        } else {
            // A missing progress value is reported as 0.
            val progress = operation.progress ?: 0
            UploadState.InProcessing(progress)
        }
    }

    /**
     * forList turns on the adaptive preview for print forms and ORD on phones. previewClipEmpty
     * affects only regular files that reach the default preview branch.
     */
    override fun map(
        attachmentInfo: FileInfoViewModel,
        forList: Boolean,
        previewClipEmpty: Boolean?
    ): AttachmentModel = when {
        // Folder wins over uploading, and uploading wins over the required stub. Anything else is
        // mapped as a regular file.
        attachmentInfo.isFolder -> mapFolder(attachmentInfo)
        attachmentInfo.isUploading -> mapUploadFile(attachmentInfo)
        attachmentInfo.isDummyRequired -> mapStubRequired(attachmentInfo)
        else -> mapFile(attachmentInfo, forList, previewClipEmpty)
    }
}
