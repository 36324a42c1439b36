/*
 * Turns two kinds of attachment record, FileInfo and FileInfoViewModel, into AttachmentPreview
 * models for the register, one map overload per kind. Each overload reads the default item size in
 * pixels from resources and passes it to that record's own preview helper. The helpers for each
 * kind mirror each other, building flags, file type and preview URI. For the preview, a local URI
 * wins for images and video, a server preview URL comes next, and the local URI is the last
 * fallback. Upload state for FileInfo includes a fatal error case, while the view-model path knows
 * only progress.
 */
package ru.gardetra.sbis.attachments.base.data.mapper

import android.content.Context
import androidx.annotation.Px
import java.util.EnumSet
import ru.gardetra.sbis.attachments.decl.canonicalLocalUri
import ru.gardetra.sbis.attachments.decl.fullName
import ru.gardetra.sbis.attachments.decl.foreignSignsCountCrutch
import ru.gardetra.sbis.attachments.decl.oldAttachmentId
import ru.gardetra.sbis.attachments.decl.isAccessDenied
import ru.gardetra.sbis.attachments.decl.isDeleted
import ru.gardetra.sbis.attachments.decl.isEncrypted
import ru.gardetra.sbis.attachments.decl.isFolder
import ru.gardetra.sbis.attachments.decl.isMalware
import ru.gardetra.sbis.attachments.decl.isSignedByMe
import ru.gardetra.sbis.attachments.decl.isSignedByOthers
import ru.gardetra.sbis.attachments.decl.isUploading
import ru.gardetra.sbis.attachments.decl.previewInfo
import ru.gardetra.sbis.attachments.decl.sortedPreviewUrls
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.generated.FileInfoSyncStateFlagsFlags
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.generated.ImageParams
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.impl.AttachmentPreview
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentInternal
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.diskmobile.generated.OperationState
import timber.log.Timber

internal class AttachmentRegisterModelMapperImpl(
    private val appContext: Context
) : AttachmentRegisterModelMapper {

    /**
     * The result is a mutable set that keeps insertion order. Unlike FileInfo.getFlags, it also
     * checks isDeleted and reads isMalware straight from the view model.
     */
    private fun attachmentFlags(fileInfo: FileInfoViewModel): Set<AttachmentFlag> {
        val flags = mutableSetOf<AttachmentFlag>()
        if (fileInfo.isSignedByOthers) flags.add(AttachmentFlag.SIGNED_BY_OTHERS)
        if (fileInfo.isSignedByMe) flags.add(AttachmentFlag.SIGNED_BY_ME)
        if (fileInfo.isEncrypted) flags.add(AttachmentFlag.ENCRYPTED)
        if (fileInfo.isAccessDenied) flags.add(AttachmentFlag.ACCESS_DENIED)
        if (fileInfo.isMalware) flags.add(AttachmentFlag.MALWARE)
        if (fileInfo.isDeleted) flags.add(AttachmentFlag.DELETED)
        return flags
    }

    /**
     * This builds an EnumSet and never adds DELETED. Malware is tested with == true, so a null
     * data.isMalware counts as not malware.
     */
    private fun FileInfo.getFlags(): Set<AttachmentFlag> {
        val flags = EnumSet.noneOf(AttachmentFlag::class.java)
        if (isSignedByOthers) flags.add(AttachmentFlag.SIGNED_BY_OTHERS)
        if (isSignedByMe) flags.add(AttachmentFlag.SIGNED_BY_ME)
        if (isEncrypted) flags.add(AttachmentFlag.ENCRYPTED)
        if (isAccessDenied) flags.add(AttachmentFlag.ACCESS_DENIED)
        if (data.isMalware == true) flags.add(AttachmentFlag.MALWARE)
        return flags
    }

    /**
     * Resolution order: a local URI for a file detected as IMAGE or VIDEO, then a server preview
     * URL built from previewParams, then the local URI, which may be null.
     */
    private fun FileInfoViewModel.getPreviewUri(
        @Px size: Int
    ): String? {
        val localUri = this.canonicalLocalUri
        if (localUri != null) {
            // A null extension becomes an empty string before detection.
            val fileExtension = this.fileExtension.orEmpty()
            val type = FileUtil.detectFileTypeByExtension(fileExtension)
            if (type == FileUtil.FileType.IMAGE || type == FileUtil.FileType.VIDEO) {
                return localUri
            }
        }

        val previewParams = this.previewParams
        // The URL is requested only when previewParams is non-null, with size passed as the second
        // ImageParams argument.
        val previewUri = previewParams?.let { AttachmentInternal.getPreviewUrl(it, null, ImageParams(0, size)) }
        // An empty URL is treated like a missing one, so control falls through to the local URI.
        if (!previewUri.isNullOrEmpty()) {
            return previewUri
        }

        return localUri
    }

    /**
     * This follows the same order as the FileViewModel version. The type is detected from
     * data.fileName, and the server URL comes from the sorted preview map and is resized to
     * previewSize.
     */
    private fun FileInfo.getPreviewUri(
        @Px previewSize: Int
    ): String? {
        val localUri = this.canonicalLocalUri
        if (localUri != null) {
            val fileType = FileUtil.detectFileType(data.fileName)
            if (fileType == FileUtil.FileType.IMAGE || fileType == FileUtil.FileType.VIDEO) {
                return localUri
            }
        }

        // This takes the first entry of the sorted preview map, or null when the map is empty.
        val previewUri = this.sortedPreviewUrls().firstEntry()?.value
        if (!previewUri.isNullOrEmpty()) {
            // previewSize is used as both width and height, so the preview is requested as a
            // square in RESIZE mode.
            return PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
                previewUri, previewSize, previewSize, PreviewerUrlUtil.ScaleMode.RESIZE
            )
        }

        return localUri
    }

    /**
     * The folder check comes first, so a folder is never typed by its name.
     */
    private fun FileInfo.getType() = if (data.isFolder) FileUtil.FileType.FOLDER else {
        FileUtil.detectFileType(data.fileName)
    }

    /**
     * A fatal failure takes precedence over the uploading flag. When neither applies, progress is
     * reported as 100.
     */
    private fun FileInfo.getUploadState(currentProgress: Int): UploadState {
        return when {
            // status is compared with the enum ordinal, so this depends on the order of
            // OperationState entries.
            contentOperation?.status == OperationState.FAILURE_FATAL.ordinal -> {
                // A fatal error with no message becomes an Error with an empty string.
                UploadState.Error(contentOperation?.error?.message ?: "")
            }
            syncStateFlags.contains(FileInfoSyncStateFlagsFlags.IS_UPLOADING) -> {
                UploadState.InProcessing(currentProgress)
            }
            else -> {
                UploadState.InProcessing(100) // Files are already uploaded
            }
        }
    }

    /**
     * A non-null uploadState is used as given. Otherwise the state is InProcessing with progress
     * while IS_UPLOADING is set, and 100 when it is not.
     */
    private fun FileInfo.toViewModel(
        @Px previewSize: Int,
        progress: Int = 0,
        uploadState: UploadState? = null
    ) = AttachmentPreview(
        id = AttachmentId(
            data.id,
            localUuid = data.attachId ?: run {
                // A missing attachId is fatal only in debug builds
                val error = IllegalArgumentException("Required value was null")
                if (isDebug()) throw error
                // In release builds the error is only logged, and the id is built with a null
                // localUuid.
                Timber.e(error)
                null
            }
        ),
        type = getType(),
        flags = getFlags(),
        localUri = getPreviewUri(previewSize),
        state = uploadState ?: UploadState.InProcessing(
            if (syncStateFlags.contains(FileInfoSyncStateFlagsFlags.IS_UPLOADING)) progress
                else 100
        ),
        fileName = data.fileName,
        foreignSignsCount = foreignSignsCountCrutch,
        previewInfo = previewInfo()
    )

    /**
     * The dimension is read on every call. loadingProgress goes both to progress and into
     * getUploadState, and the state built from it is the one that is used.
     */
    override fun map(attachmentInfo: FileInfo, loadingProgress: Int): AttachmentRegisterModel =
        attachmentInfo.toViewModel(
            previewSize = appContext.resources.getDimensionPixelSize(R.dimen.attachmentsui_item_size_default),
            progress = loadingProgress,
            uploadState = attachmentInfo.getUploadState(loadingProgress)
        )

    /**
     * The view-model path has no error state. Its id comes from oldAttachmentId, and a null
     * signsCount becomes 0.
     */
    override fun map(attachmentInfo: FileInfoViewModel, loadingProgress: Int): AttachmentRegisterModel =
        AttachmentPreview(
            id = attachmentInfo.oldAttachmentId,
            type = if (attachmentInfo.isFolder) FileUtil.FileType.FOLDER else {
                // A missing extension is detected as an empty string.
                val fileExtension = attachmentInfo.fileExtension.orEmpty()
                FileUtil.detectFileTypeByExtension(fileExtension)
            },
            flags = attachmentFlags(attachmentInfo),
            localUri = attachmentInfo.getPreviewUri(
                appContext.resources.getDimensionPixelSize(R.dimen.attachmentsui_item_size_default)
            ),
            state = UploadState.InProcessing(
                if (attachmentInfo.isUploading) loadingProgress else 100
            ),
            fileName = attachmentInfo.fullName,
            foreignSignsCount = attachmentInfo.signsCount ?: 0,
            previewInfo = attachmentInfo.previewInfo()
        )
}
