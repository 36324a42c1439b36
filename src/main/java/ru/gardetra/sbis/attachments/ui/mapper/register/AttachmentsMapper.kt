/*
 * Converts business-logic attachment models into register view models. Each result gets an id
 * built from the local id and uuid, a file type, a flag set, an upload state and preview info
 * built from a chosen preview URI. The Resources overloads read the default item size dimension
 * and delegate to the pixel-size versions. The list version looks up each attachment's upload
 * progress by uuid and maps each element through the single-item function.
 */
@file:JvmName("AttachmentsMapper")

package ru.gardetra.sbis.attachments.ui.mapper.register

import android.content.res.Resources
import androidx.annotation.Px
import java.util.EnumSet
import java.util.UUID
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.impl.AttachmentPreview
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common_attachments.R

// Mapping of AttachmentMapperModel (attachment models from business logic) to AttachmentRegisterModel (attachment view models)

/**
 * Get type of the file by file name, or folder type for a disk folder.
 */
private fun getFileType(model: AttachmentMapperModel): FileUtil.FileType {
    // The folder check comes first, so a disk folder never goes through file-name detection.
    return when {
        model.isDiskFolder -> FileUtil.FileType.FOLDER
        else -> FileUtil.detectFileType(model.fileName)
    }
}

/**
 * Returns set of flags of the attachment.
 */
private fun getFlags(model: AttachmentMapperModel): Set<AttachmentFlag> {
    // The set starts empty and each true property adds one flag, so a model with none of them set
    // yields an empty set.
    return EnumSet.noneOf(AttachmentFlag::class.java).apply {
        if (model.isSignedByOthers) add(AttachmentFlag.SIGNED_BY_OTHERS)
        if (model.signedByMe) add(AttachmentFlag.SIGNED_BY_ME)
        if (model.isEncrypted) add(AttachmentFlag.ENCRYPTED)
        if (model.isAccessDenied) add(AttachmentFlag.ACCESS_DENIED)
        if (model.isMalware) add(AttachmentFlag.MALWARE)
    }
}

/**
 * Get URI of the file preview.
 * If the file has URI and is image or video, then the URI is used for preview display,
 * otherwise the preview url if available, else the URI.
 */
private fun getPreviewUri(model: AttachmentMapperModel, @Px itemSize: Int): String? {
    // An empty preview URL is treated the same as a missing one.
    val preview = model.previewUrl?.takeIf { !it.isNullOrEmpty() }

    val uri = model.uri
    if (uri != null) {
        // The type here comes from the file name only and ignores isDiskFolder, unlike
        // getFileType.
        val fileType = FileUtil.detectFileType(model.fileName)
        if (fileType == FileUtil.FileType.IMAGE || fileType == FileUtil.FileType.VIDEO) {
            // A local image or video URI is returned as is, without any size rewriting.
            return uri
        }
    }
    // The preview URL is rewritten for a square itemSize by itemSize box in RESIZE mode.
    if (preview != null) return PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
            preview,
            itemSize,
            itemSize,
            PreviewerUrlUtil.ScaleMode.RESIZE)
    // Falls back to the local URI, which is null when neither a URI nor a preview URL exists.
    return uri
}


fun toViewModel(attachment: AttachmentMapperModel, res: Resources): AttachmentRegisterModel {
    return toViewModel(
        attachment,
        res.getDimensionPixelSize(R.dimen.attachments_item_size_default)
    )
}


fun toViewModelList(attachmentsList: List<AttachmentMapperModel>, res: Resources): List<AttachmentRegisterModel> {
    return toViewModelList(
        attachmentsList,
        res.getDimensionPixelSize(R.dimen.attachments_item_size_default)
    )
}

/**
 * An explicit uploadState wins; otherwise the state is InProcessing with uploadingProgress while
 * uploading, or 100 when not. Example: isUploading false with progress 40 gives InProcessing(100).
 */
fun toViewModel(
    attachment: AttachmentMapperModel,
    @Px itemSize: Int,
    uploadingProgress: Int = 0,
    uploadState: UploadState? = null
): AttachmentRegisterModel {
    val id = AttachmentId(localId = attachment.localId, localUuid = attachment.uuid)
    return AttachmentPreview(
        id = id,
        type = getFileType(attachment),
        flags = getFlags(attachment),
        localUri = attachment.uri,
        state = uploadState ?: UploadState.InProcessing(if (attachment.isUploading) uploadingProgress else 100),
        fileName = attachment.fileName,
        foreignSignsCount = attachment.foreignSignsCount,
        previewInfo = AttachmentPreviewInfo.buildOrNull(getPreviewUri(attachment, itemSize))
    )
}

/**
 * uploadState is never passed here, so the state is always derived from isUploading. A null map or
 * a missing uuid gives progress 0. Example: map {u1 to 55} and an uploading attachment u2 gives
 * InProcessing(0).
 */
fun toViewModelList(attachmentsList: List<AttachmentMapperModel>, @Px itemSize: Int, uploadingProgressMap: Map<UUID, Int>? = null)
        : List<AttachmentRegisterModel> = attachmentsList.map {
        val progress = uploadingProgressMap?.get(it.uuid) ?: 0
        toViewModel(it, itemSize, progress)
}
