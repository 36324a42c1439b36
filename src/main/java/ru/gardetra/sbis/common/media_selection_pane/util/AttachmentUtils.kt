/*
 * Turns disk documents and local files into checkable attachment previews for a selection list.
 * Disk documents pass through createAttachments, which builds one preview per document with flags
 * from getFlags. createCheckableAttachments then pairs each preview with the caller's selection
 * answer. Local files are converted directly: each file's list position becomes its preview id and
 * is what the selection predicate receives.
 */
@file:JvmName("AttachmentUtils")

package ru.gardetra.sbis.common.media_selection_pane.util

import java.io.File
import java.util.EnumSet

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.impl.AttachmentPreview
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.CheckableAttachmentRegisterModel
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams

/**
 * Each disk document becomes one preview, in list order. The numeric id is always 0, so only
 * diskId tells documents apart, and upload progress is fixed at 100.
 */
private fun List<DiskDocumentParams>.createAttachments(): List<AttachmentRegisterModel> = map {
    AttachmentPreview(
        AttachmentId(
            0L,
            diskId = it.id
        ),
        FileUtil.detectFileType(FileUtil.getFileExtension(it.name, true)),
        flags = it.getFlags(),
        localUri = it.attributes.previewUri,
        state = UploadState.InProcessing(100),
        fileName = it.name,
        name = it.name,
        size = it.attributes.size,
        foreignSignsCount = it.attributes.foreignSignsCount,
        previewInfo = null
    )
}

/**
 * The predicate is asked about the finished preview, not the source document, so it can match on
 * preview fields such as the disk id.
 */
fun List<DiskDocumentParams>.createCheckableAttachments(isSelected: (AttachmentRegisterModel) -> Boolean) =
    createAttachments()
        .map { CheckableAttachmentRegisterModel(it, isSelected(it)) }

/**
 * Ids are list positions, so they repeat across calls; for example, the third file gets
 * AttachmentId(2) and is checked with isSelected(2).
 */
fun List<File>.createCheckableAttachmentsFromFiles(isSelected: (Int) -> Boolean): List<CheckableAttachmentRegisterModel> = mapIndexed { index, file ->
    val preview = AttachmentPreview(
        AttachmentId(index.toLong()),
        FileUtil.detectFileType(file),
        flags = emptySet(),
        localUri = "file://${file.path}",
        state = UploadState.InProcessing(100),
        fileName = file.name,
        previewInfo = null
    )
    CheckableAttachmentRegisterModel(preview, isSelected(index))
}

private fun DiskDocumentParams.getFlags(): MutableSet<AttachmentFlag> {
    // Each condition adds its flag on its own, so an unencrypted document signed by me and by two
    // others gets SIGNED_BY_ME and SIGNED_BY_OTHERS, and one with none of these gets an empty set.
    val flags = EnumSet.noneOf(AttachmentFlag::class.java)

    if (attributes.foreignSignsCount > 0) {
        flags.add(AttachmentFlag.SIGNED_BY_OTHERS)
    }
    if (attributes.signedByMe) {
        flags.add(AttachmentFlag.SIGNED_BY_ME)
    }
    if (attributes.encrypted) {
        flags.add(AttachmentFlag.ENCRYPTED)
    }
    return flags
}
