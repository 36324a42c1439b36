/*
 * Keeps only the disk documents whose id, parsed as a UUID, equals the attachId of some
 * attachment, then passes the kept and full lists to showNotificationForAddedFiles.
 */
package ru.gardetra.sbis.design.message_panel.vm.attachments

import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams

/** См. [AttachmentsDelegateImpl.filterDiskAsync]. */
internal fun AttachmentsDelegateImpl.filterDiskAsync(
    diskParams: List<DiskDocumentParams>,
    attachments: List<FileInfo>,
): List<DiskDocumentParams> {
    // A document with no matching attachment is dropped, so an empty attachments list gives an
    // empty result.
    val filtered = diskParams.filter { param ->
        attachments.any { attachment -> UUIDUtils.equals(attachment.data.attachId, UUIDUtils.fromString(param.id)) }
    }

    showNotificationForAddedFiles(filtered, diskParams)

    return filtered
}
