/*
 * Keeps local files larger than 1024 MB, reports them through showNotificationForBigFiles, and
 * returns them.
 */
package ru.gardetra.sbis.design.message_panel.vm.attachments

import ru.gardetra.sbis.common.util.FileUriUtil

/** См. [AttachmentsDelegateImpl.filterLocalBigAsync]. */
internal fun AttachmentsDelegateImpl.filterLocalBigAsync(
    local: List<String>,
): List<String> = local.filter { url ->
    val size = fileUriUtil.getFileSize(url).takeIf { it >= 0L } ?: 0L
    // A negative size becomes 0 and is never kept; the check is strict, so exactly 1024 MB is not
    // kept.
    size > FileUriUtil.convertMbToBytes(1024)
}.also { filtered -> showNotificationForBigFiles(filtered, local) }
