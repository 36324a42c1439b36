/*
 * Keeps the local URIs equal to the canonicalLocalUri of some attachment, reports them with the
 * full input list, and returns them.
 */
package ru.gardetra.sbis.design.message_panel.vm.attachments

import ru.gardetra.sbis.attachments.decl.canonicalLocalUri
import ru.gardetra.sbis.attachments.generated.FileInfo

/** См. [AttachmentsDelegateImpl.filterLocalAddedAsync]. */
internal fun AttachmentsDelegateImpl.filterLocalAddedAsync(
    local: List<String>,
    attachments: List<FileInfo>,
): List<String> {
    // Matching is exact string equality, and duplicates in local stay in the result.
    val filtered = local.filter { url ->
        attachments.any { attachment -> attachment.canonicalLocalUri == url }
    }

    showNotificationForAddedFiles(filtered, local)

    return filtered
}
