/*
 * Turns files chosen for the pane into attachment models for display. Local files picked through
 * an intent become models keyed by their URI. Disk files become models that carry the disk's ids,
 * size, and signature or encryption flags. createCheckableAttachments sends each file to the
 * matching builder by its kind, then wraps the result with an id the caller supplies for that
 * position.
 */
package ru.gardetra.sbis.common.files_selection_pane.util

import android.content.Intent
import java.util.EnumSet
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.impl.AttachmentPreview
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.CheckableAttachmentRegisterModel
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.files_selection_pane_decl.data.LocalFile
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisDiskFile
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile

/**
 * The id is the URI's hash code widened to Long, and the name is the text after the last slash, so
 * .../docs/report.pdf gives report.pdf; a URI with no slash keeps its whole text as the name.
 */
private fun createAttachment(file: LocalFile): AttachmentRegisterModel =
    AttachmentPreview(
        id = AttachmentId(file.uri.hashCode().toLong()),
        type = FileUtil.detectFileType(file.uri),
        flags = emptySet(),
        localUri = file.uri,
        state = UploadState.InProcessing(100),
        name = file.uri.substringAfterLast('/'),
        previewInfo = null
    )

/**
 * getAttachmentId receives the file's index in this list, not an id of the file; the when needs no
 * else because SbisFile's two kinds are both covered.
 */
internal fun List<SbisFile>.createCheckableAttachments(getAttachmentId: (Int) -> Int) =
    mapIndexed { i, file ->
        val attachment = when (file) {
            is LocalFile -> createAttachment(file)
            is SbisDiskFile -> createAttachment(file)
        }
        CheckableAttachmentRegisterModel(attachment, getAttachmentId(i))
    }

/**
 * The set starts empty, and each attribute adds at most one flag: a foreign signature count above
 * zero, the user's own signature, and encryption.
 */
private fun DiskDocumentParams.getFlags() =
    EnumSet.noneOf(AttachmentFlag::class.java).apply {
        if (attributes.foreignSignsCount > 0) {
            add(AttachmentFlag.SIGNED_BY_OTHERS)
        }
        if (attributes.signedByMe) {
            add(AttachmentFlag.SIGNED_BY_ME)
        }
        if (attributes.encrypted) {
            add(AttachmentFlag.ENCRYPTED)
        }
    }

/**
 * Получить список выбранных файлов из интента
 *
 * @param intent интент, из которого взять файлы
 *
 * @return список выбранных файлов
 */
fun getSelectedLocalFiles(intent: Intent): List<SbisFile> =
    FileUriUtil.getUrisFromIntent(intent).map { LocalFile(it.toString()) }

private fun createAttachment(file: SbisDiskFile): AttachmentRegisterModel =
    with(file.fileParams) {
        AttachmentPreview(
            id = AttachmentId(localIds.id, localIds.id, localIds.uuid),
            type = FileUtil.detectFileType(FileUtil.getFileExtension(name, true)),
            flags = getFlags(),
            localUri = attributes.previewUri,
            state = UploadState.InProcessing(100),
            name = name,
            fileName = name,
            size = attributes.size,
            foreignSignsCount = attributes.foreignSignsCount,
            previewInfo = null
        )
    }
