/*
 * Turns a FileInfo into a folder, uploading file, stub, video or ordinary file model, checked in
 * that priority by map. Each builder reads FileInfo extension properties for ids, URIs and flags.
 * It also builds a fresh mutable set of allowed actions from the backend action flags, and map
 * then removes any action the injected AllowedActionResolver rejects for the built model. Upload
 * progress comes from an optional callback and is turned into an UploadState. The mapper is
 * Parcelable, but the screen-dependent preview width and the themed context are not parceled and
 * are obtained only when needed.
 */
package ru.gardetra.sbis.attachments.base.data.mapper

import android.content.Context
import android.os.Parcelable

import javax.inject.Inject

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.base.data.convertedVideoUrl
import ru.gardetra.sbis.attachments.base.data.originalUrl
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.attachmentId
import ru.gardetra.sbis.attachments.decl.buildWaterSignPreviewUrl
import ru.gardetra.sbis.attachments.decl.canDecryptCanonical
import ru.gardetra.sbis.attachments.decl.canEdit
import ru.gardetra.sbis.attachments.decl.canViewWithDecrypt
import ru.gardetra.sbis.attachments.decl.canViewWithWaterSign
import ru.gardetra.sbis.attachments.decl.canonicalLocalUri
import ru.gardetra.sbis.attachments.decl.canonicalViewUri
import ru.gardetra.sbis.attachments.decl.fileType
import ru.gardetra.sbis.attachments.decl.flags
import ru.gardetra.sbis.attachments.decl.isAccessDenied
import ru.gardetra.sbis.attachments.decl.previewInfo
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper
import ru.gardetra.sbis.attachments.generated.AttachmentActionsFlags
import ru.gardetra.sbis.attachments.generated.DecryptType
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.generated.FileInfoSyncStateFlagsFlags
import ru.gardetra.sbis.attachments.models.AttachmentEdoFileModel
import ru.gardetra.sbis.attachments.models.AttachmentEdoModel
import ru.gardetra.sbis.attachments.models.AttachmentEdoVideoModel
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType.*
import ru.gardetra.sbis.attachments.models.impl.AttachmentEdoFile
import ru.gardetra.sbis.attachments.models.impl.AttachmentEdoFolder
import ru.gardetra.sbis.attachments.models.impl.AttachmentEdoVideo
import ru.gardetra.sbis.attachments.models.impl.AttachmentStubRequired
import ru.gardetra.sbis.attachments.models.impl.AttachmentUploadFile
import ru.gardetra.sbis.attachments.models.property.EncryptedByCertificate
import ru.gardetra.sbis.attachments.models.property.EncryptedByPassword
import ru.gardetra.sbis.attachments.models.property.EncryptionType
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.FileUtil.FileType
import ru.gardetra.sbis.diskmobile.generated.FileLoadingOperation
import ru.gardetra.sbis.diskmobile.generated.OperationState

/** Преобразует [FileInfo] в модели вложений, оставляя только действия, разрешённые [AllowedActionResolver]. */
@Parcelize
class AttachmentModelMapperImpl @Inject constructor(
    private val allowedActionResolver: AllowedActionResolver
) : AttachmentModelMapper, Parcelable {
    /**
     * Half the screen's shorter side in pixels, so 1080 px gives 540. It is computed on the first
     * watermarked preview and is not parceled, so a mapper restored from a parcel computes it
     * again when next needed.
     */
    @IgnoredOnParcel
    private val waterSignPreviewWidth by lazy {
        DeviceUtils.getScreenMinSideInPx(context) / 2
    }

    /**
     * Adds the value only when the predicate holds, and the set ignores duplicates.
     */
    private fun <T> MutableSet<T>.addIf(field: T, predicate: Boolean) {
        if (predicate) add(field)
    }

    /**
     * Builds a new mutable set on every call, which map relies on when it later removes rejected
     * actions in place. Flags not listed here never become action types, and the backend REMOVE
     * flag becomes DELETE.
     */
    private fun FileInfo.allowedActions() = mutableSetOf<AttachmentActionType>().apply {
        addIf(VIEW_DETAILS, actions.contains(AttachmentActionsFlags.VIEW_DETAILS))
        addIf(VIEW_LINK, actions.contains(AttachmentActionsFlags.VIEW_LINK))
        addIf(VIEW_REDACTIONS, actions.contains(AttachmentActionsFlags.VIEW_REDACTIONS))
        addIf(VIEW_ACCESS_RIGHTS, actions.contains(AttachmentActionsFlags.VIEW_ACCESS_RIGHTS))
        addIf(DISCUSS, actions.contains(AttachmentActionsFlags.DISCUSS))
        addIf(OPEN, actions.contains(AttachmentActionsFlags.OPEN))
        addIf(DOWNLOAD, actions.contains(AttachmentActionsFlags.DOWNLOAD))
        addIf(SHARE, actions.contains(AttachmentActionsFlags.SHARE))
        addIf(DOWNLOAD_PDF_WITH_STAMP, actions.contains(AttachmentActionsFlags.DOWNLOAD_PDF_WITH_STAMP))
        addIf(SIGN, actions.contains(AttachmentActionsFlags.SIGN))
        addIf(RENAME, actions.contains(AttachmentActionsFlags.RENAME))
        addIf(MOVE, actions.contains(AttachmentActionsFlags.MOVE))
        addIf(DELETE, actions.contains(AttachmentActionsFlags.REMOVE))
    }

    private fun FileInfo.attachmentEdoFile(fileType: FileType): AttachmentEdoFileModel {
        // Nullable backend booleans count as true only when they are explicitly true, so null and
        // false both give false.
        val hasAdaptiveForm: Boolean = data.hasAdaptiveForm == true
        val isFed: Boolean = data.isFed == true
        val isOrd: Boolean = data.isOrd == true
        // When watermarked viewing is allowed but access is denied, the preview is rebuilt from
        // the raw preview URL at the cached width and marked immutable. A missing raw URL or a
        // rejected build leaves no preview. In every other case, files of UNKNOWN type get no
        // preview.
        val previewInfo = if (canViewWithWaterSign && isAccessDenied) {
            data.previewUrl?.let { buildWaterSignPreviewUrl(rawPreviewUrl = it, screenWidth = waterSignPreviewWidth) }
                ?.let { AttachmentPreviewInfo.buildOrNull(previewUrl = it, isImmutable = true) }
        } else {
            if (fileType != FileType.UNKNOWN) previewInfo() else null
        }
        // An unknown size maps to -1 and a missing foreign-signs count maps to 0, the same
        // defaults the video builder uses.
        return AttachmentEdoFile(
            id = attachmentId,
            type = fileType,
            name = data.title,
            fileName = data.fileName,
            modifyDate = data.modifyDate,
            allowedActionsTypes = allowedActions(),
            redactionsCount = data.redactionsCount,
            flags = flags(),
            size = data.size?.toLong() ?: -1,
            encryptionType = encryptionType(),
            localUri = canonicalLocalUri,
            viewUri = canonicalViewUri,
            previewInfo = previewInfo,
            originalUrl = originalUrl,
            relativeOriginalUrl = data.relativeUrl,
            foreignSignsCount = data.foreignSignsCount?.toInt() ?: 0,
            isAdaptivePrintForm = hasAdaptiveForm,
            isFormalized = data.isFormalized,
            docType = data.docType,
            docSubType = data.docSubType,
            formatVersion = data.formatVersion,
            formatSubVersion = data.formatSubVersion,
            isFed = isFed,
            isORD = isOrd,
            diskSharedUrl = diskObjectUrl
        )
    }

    /**
     * Carries the ordinary file fields except the type and form-related flags, and adds the
     * converted video URL. The preview always comes from previewInfo, with no watermark branch.
     */
    private fun FileInfo.attachmentEdoVideo(): AttachmentEdoVideoModel {
        return AttachmentEdoVideo(
            id = attachmentId,
            name = data.title,
            fileName = data.fileName,
            modifyDate = data.modifyDate,
            allowedActionsTypes = allowedActions(),
            redactionsCount = data.redactionsCount,
            flags = flags(),
            size = data.size?.toLong() ?: -1,
            encryptionType = encryptionType(),
            localUri = canonicalLocalUri,
            viewUri = canonicalViewUri,
            previewInfo = previewInfo(),
            originalUrl = originalUrl,
            relativeOriginalUrl = data.relativeUrl,
            foreignSignsCount = data.foreignSignsCount?.toInt() ?: 0,
            convertedVideoUrl = convertedVideoUrl,
            diskSharedUrl = diskObjectUrl
        )
    }

    /**
     * Возвращает метод шифрования.
     */
    private fun FileInfo.encryptionType(): EncryptionType? {
        // Returns null when there is no recipients info. The when has no else branch, so it must
        // cover every DecryptType value. The certificate variant also records the current
        // thumbprint and the number of recipients.
        return data.recipientsInfo?.let { recipientsInfo ->
            when (recipientsInfo.decryptType) {
                DecryptType.BY_CERTIFICATE -> EncryptedByCertificate(
                    canView = canViewWithDecrypt,
                    canDecrypt = canDecryptCanonical,
                    certificate = recipientsInfo.thumbprintOfCurrent,
                    participantsCount = recipientsInfo.recipients.size
                )
                DecryptType.BY_PASSWORD -> EncryptedByPassword(
                    canView = canViewWithDecrypt,
                    canDecrypt = canDecryptCanonical
                )
            }
        }
    }

    /**
     * Looked up from the plugin's DI component on every access instead of being stored in the
     * mapper.
     */
    private val context: Context
        get() = AttachmentsPlugin.diComponent.commonSingletonComponent().getThemedContext()

    private fun FileInfo.mapFile(): AttachmentEdoFileModel {
        val fileType = fileType()
        // VIDEO is the only type sent to the video model; every other type, including UNKNOWN,
        // becomes an ordinary file.
        return if (fileType == FileType.VIDEO) attachmentEdoVideo() else attachmentEdoFile(fileType)
    }

    private fun FileInfo.mapFolder(): AttachmentEdoFolder {
        return AttachmentEdoFolder(
            id = attachmentId,
            name = data.title,
            modifyDate = data.modifyDate,
            allowedActionsTypes = allowedActions(),
            redactionsCount = data.redactionsCount,
            flags = flags(),
            size = data.size?.toLong() ?: -1
        )
    }

    /**
     * A stub carries only its id, type, name and preview, and whether it can be added follows
     * canEdit.
     */
    private fun FileInfo.mapStubRequired(): AttachmentStubRequired {
        return AttachmentStubRequired(
            id = attachmentId,
            type = fileType(),
            name = data.title,
            previewInfo = previewInfo(),
            canAdd = canEdit
        )
    }

    /**
     * Size uses the same -1 default as the other builders, and the state comes from the optional
     * loading callback.
     */
    private fun FileInfo.mapUploadFile(lazyLoadingState: ((FileInfo) -> FileLoadingOperation?)?): AttachmentUploadFile {
        return AttachmentUploadFile(
            id = attachmentId,
            type = fileType(),
            name = data.title,
            fileName = data.fileName,
            localUri = canonicalLocalUri,
            size = data.size?.toLong() ?: -1,
            state = uploadState(lazyLoadingState)
        )
    }

    /**
     * Only FAILURE_FATAL becomes an error, using the backend message or a localized unknown-error
     * text when none is given. Every other status counts as in progress, and a missing progress
     * counts as 0.
     */
    private fun FileLoadingOperation.toUploadState(): UploadState? = when (status) {
        OperationState.FAILURE_FATAL -> UploadState.Error(
            errorMessage = error?.errorMessage ?: context.getString(R.string.common_unknown_error)
        )

        else -> UploadState.InProcessing((progress?.toInt() ?: 0))
    }

    /**
     * @return состояние загрузки прикрепленного файла.
     */
    private fun FileInfo.uploadState(lazyLoadingState: ((FileInfo) -> FileLoadingOperation?)?): UploadState {
        // Falls back to in progress at 0 when there is no callback or it returns no operation, so
        // an uploading file always has a state.
        return lazyLoadingState?.invoke(this)?.toUploadState() ?: UploadState.InProcessing(0)
    }

    override fun map(
        attachmentInfo: FileInfo,
        lazyLoadingState: ((FileInfo) -> FileLoadingOperation?)?,
        forList: Boolean
    ): AttachmentModel = with(attachmentInfo) {
        // The branch order matters: a folder is mapped as a folder even while uploading, and an
        // uploading item takes priority over the stub flag.
        return@with when {
            data.isFolder -> mapFolder()
            syncStateFlags.contains(FileInfoSyncStateFlagsFlags.IS_UPLOADING) ->
                mapUploadFile(lazyLoadingState)
            data.dummyRequired -> mapStubRequired()
            else -> mapFile()
        }.also {
            // Filters actions in place only when the model's action set exists and is actually
            // mutable; if the cast fails, nothing is removed. For example, if the built actions
            // are OPEN and DELETE and the resolver rejects DELETE for this model, only OPEN
            // remains.
            if (it is AttachmentEdoModel && it.allowedActionsTypes != null) {
                (it.allowedActionsTypes as? MutableSet<AttachmentActionType>)?.removeAll { action -> !allowedActionResolver.isActionAllowed(it, action) }
            }
        }
    }
}
