/*
 * Turns a file view model, optionally with its extended info, into an AttachmentModelImpl with a
 * composite id, title, extension, file type and state. The state is an upload in progress when the
 * item carries an upload operation. Otherwise it is a default state built from the permission
 * flags, property flags, signature state and the derived set of allowed actions. Extended info
 * adds only the cloud attach and redaction ids. The excluded actions passed to the constructor are
 * removed from every item's allowed actions.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def

import kotlinx.coroutines.flow.MutableStateFlow

import ru.gardetra.sbis.attachments.decl.extension
import ru.gardetra.sbis.attachments.decl.fileType
import ru.gardetra.sbis.attachments.decl.canonicalLocalUri
import ru.gardetra.sbis.attachments.decl.isEncrypted
import ru.gardetra.sbis.attachments.decl.isLink
import ru.gardetra.sbis.attachments.decl.isMalware
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelFromFileInfoExtMapper
import ru.gardetra.sbis.attachments.decl.mapper.NewAttachmentModelFromVMMapper
import ru.gardetra.sbis.attachments.decl.previewInfo
import ru.gardetra.sbis.attachments.generated.AttachmentActionsFlags
import ru.gardetra.sbis.attachments.generated.AttachmentPropertiesFlags
import ru.gardetra.sbis.attachments.generated.ContentOperationInfo
import ru.gardetra.sbis.attachments.generated.FileInfoExt
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.generated.SignStateEnum
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentId
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentModelImpl
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.attachments.models.v2.base.file.SigningStatus
import ru.gardetra.sbis.attachments.ui.AttachmentLocalFeatures
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.diskmobile.generated.OperationState
import ru.gardetra.sbis.diskmobile.generated.OperationType
import ru.gardetra.sbis.service.generated.ItemWithIndex

internal class DefAttachmentModelMapper(
    private val resourceProvider: ResourceProvider,
    private val excludedActions: Set<AttachmentActionType> = emptySet()
) : NewAttachmentModelFromVMMapper, AttachmentModelFromFileInfoExtMapper {

    /**
     * Builds the allowed actions by mapping each permission flag to its action type, plus Copy,
     * which comes from the local feature switch and not from any flag; e.g. actions {OPEN, REMOVE}
     * with excludedActions {Remove} give {Open}, plus Copy when the feature is on.
     */
    private val FileInfoViewModel.allowedActions: Set<AttachmentActionType>
        get() = mutableSetOf<AttachmentActionType>().apply {
            if (isAllowedAction(AttachmentActionsFlags.VIEW_DETAILS)) add(AttachmentActionType.ViewDetails)
            if (isAllowedAction(AttachmentActionsFlags.VIEW_LINK)) add(AttachmentActionType.ViewLink)
            if (isAllowedAction(AttachmentActionsFlags.VIEW_REDACTIONS)) add(AttachmentActionType.ViewRedactions)
            if (isAllowedAction(AttachmentActionsFlags.VIEW_ACCESS_RIGHTS)) add(AttachmentActionType.ViewAccessRights)
            if (isAllowedAction(AttachmentActionsFlags.CHANGE_ACCESS_RIGHTS)) add(AttachmentActionType.ChangeAccessRights)
            if (isAllowedAction(AttachmentActionsFlags.DISCUSS)) add(AttachmentActionType.Discuss)
            if (isAllowedAction(AttachmentActionsFlags.OPEN)) add(AttachmentActionType.Open)
            if (isAllowedAction(AttachmentActionsFlags.DOWNLOAD)) add(AttachmentActionType.Download)
            if (isAllowedAction(AttachmentActionsFlags.SHARE)) add(AttachmentActionType.Share)
            if (isAllowedAction(AttachmentActionsFlags.DOWNLOAD_PDF_WITH_STAMP)) add(AttachmentActionType.DownloadPDFWithStamp)
            if (isAllowedAction(AttachmentActionsFlags.SIGN)) add(AttachmentActionType.Sign)
            if (isAllowedAction(AttachmentActionsFlags.RENAME)) add(AttachmentActionType.Rename)
            if (isAllowedAction(AttachmentActionsFlags.REMOVE)) add(AttachmentActionType.Remove)
            if (isAllowedAction(AttachmentActionsFlags.MOVE)) add(AttachmentActionType.Move)
            if (isAllowedAction(AttachmentActionsFlags.SHARE_VIA_BLUETOOTH)) add(AttachmentActionType.ShareByBle)
            if (AttachmentLocalFeatures.newCommandEnabled()) add(AttachmentActionType.Copy)
            // Done last so an excluded action is dropped even when its flag is set, and Copy can
            // be excluded too.
            removeAll(excludedActions)
        }

    private fun FileInfoViewModel.isAllowedAction(action: AttachmentActionsFlags): Boolean =
        actions.contains(action)

    /**
     * A null signsCount falls back to 1, so a foreign signature always reports at least one other
     * signer; e.g. BOTH_SIGNS with signsCount null gives Signed(isSignedByCurrentUser = true,
     * otherUsersSignsCount = 1), while MY_SIGN always reports 0. The when has no else, so a new
     * SignStateEnum value will not compile until it gets a branch here.
     */
    private val FileInfoViewModel.signingStatus: SigningStatus
        get() {
            val defaultCount = 1
            return when (signState) {
                SignStateEnum.NO_SIGNS -> SigningStatus.NotSigned()
                SignStateEnum.FOREIGN_SIGN -> SigningStatus.Signed(isSignedByCurrentUser = false, otherUsersSignsCount = signsCount ?: defaultCount)
                SignStateEnum.MY_SIGN -> SigningStatus.Signed(isSignedByCurrentUser = true, otherUsersSignsCount = 0)
                SignStateEnum.BOTH_SIGNS -> SigningStatus.Signed(isSignedByCurrentUser = true, otherUsersSignsCount = signsCount ?: defaultCount)
                SignStateEnum.NOT_VALID_SIGN -> SigningStatus.SignedInvalid()
                SignStateEnum.PREVIOUS_REDACTION_SIGN -> SigningStatus.SignedPreviousRedaction()
            }
        }

    /**
     * The upload check comes first and returns early, so an uploading item never gets Default
     * fields such as allowed actions. The operation type is compared to
     * OperationType.UPLOAD.ordinal, so this relies on the stored int matching the enum order. Any
     * other operation type falls through to the default state. Each call creates a new
     * MutableStateFlow seeded with the current upload state.
     */
    private fun FileInfoViewModel.state(): AttachmentState {
        contentOperation?.takeIf { it.type == OperationType.UPLOAD.ordinal }?.let { operation ->
            return AttachmentState.Uploading(previewInfo(), canonicalLocalUri, MutableStateFlow(operation.toUploadState))
        }

        // A missing READ action means the item is shown as unavailable.
        val isUnread = actions.contains(AttachmentActionsFlags.READ).not()
        // Upload-independent fields; isKnowledgeEntity comes from the property flags, not the
        // action flags.
        return AttachmentState.Default(
            previewInfo = previewInfo(),
            localUri = canonicalLocalUri,
            size = size,
            modifyDate = modifyDate,
            isUnavailable = isUnread,
            isEncrypted = isEncrypted,
            isMalware = isMalware,
            signingStatus = signingStatus,
            allowedActionsTypes = allowedActions,
            isLink = isLink,
            diskObjectUrl = diskObjectUrl,
            isKnowledgeEntity = flags.contains(AttachmentPropertiesFlags.KNOWLEDGEBASE_WEBVIEW_ITEM)
        )
    }

    /**
     * An attached error wins over any status. Every listed status, including COMPLETED, CANCELED
     * and STOPPED, maps to InProcessing, with a null progress read as 0; e.g. status
     * EXECUTING.ordinal with progress null gives InProcessing(0). Any other status value yields a
     * generic localized error.
     */
    private val ContentOperationInfo.toUploadState: UploadState
        get() = when {
            error != null -> UploadState.Error(error!!.message)
            status == OperationState.IN_QUEUE.ordinal ||
                    status == OperationState.EXECUTING.ordinal ||
                    status == OperationState.COMPLETED.ordinal ||
                    status == OperationState.FAILURE_RECOVERABLE.ordinal ||
                    status == OperationState.CANCELED.ordinal ||
                    status == OperationState.STOPPED.ordinal -> UploadState.InProcessing(progress ?: 0)
            else -> UploadState.Error(resourceProvider.getString(R.string.common_unknown_error))
        }

    /**
     * Without ext, the two cloud ids are null. An empty sbisDiskId is turned into null.
     */
    internal fun FileInfoViewModel.id(ext: FileInfoExt?): AttachmentId {
        return AttachmentId(
            id,
            attachId,
            ext?.cloudAttachId,
            redId,
            sbisDiskId?.takeIf { it.isNotEmpty() },
            catalogId,
            redactionId,
            ext?.cloudRedactionId,
            diskObjectId
        )
    }

    /**
     * Used for plain view models, so the cloud parts of the id stay null.
     */
    override fun map(attachmentInfo: FileInfoViewModel): AttachmentModel =
        map(ext = null, attachmentInfo = attachmentInfo)

    /**
     * The index is converted with toInt() and the item mapped without extended info.
     */
    fun mapToIndexedModel(indexedFileInfoViewModel: ItemWithIndex<FileInfoViewModel>) = IndexedValue(
        index = indexedFileInfoViewModel.index.toInt(),
        value = map(attachmentInfo = indexedFileInfoViewModel.item)
    )

    /**
     * The view model comes from inside the extended info, so both sources describe the same item.
     */
    override fun map(fileInfoExt: FileInfoExt): AttachmentModel =
        map(ext = fileInfoExt, attachmentInfo = fileInfoExt.fileInfoViewModelData)

    /**
     * Shared by both public overloads, so every field mapping lives in one place.
     */
    private fun map(ext: FileInfoExt?, attachmentInfo: FileInfoViewModel): AttachmentModel = AttachmentModelImpl(
        id = attachmentInfo.id(ext),
        name = attachmentInfo.title,
        extension = attachmentInfo.extension(),
        fileType = attachmentInfo.fileType(),
        state = attachmentInfo.state()
    )
}
