/*
 * Pairs an attachment's id with whether it is now checked or unchecked.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentId

data class CheckStateChangedEvent(
    val attachmentId: AttachmentId,
    val isChecked: Boolean
)
