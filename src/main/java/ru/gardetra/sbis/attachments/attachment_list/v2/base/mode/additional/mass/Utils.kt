/*
 * Checks whether an attachment model's default state allows a given action.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional.mass

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType
import ru.gardetra.sbis.attachments.models.v2.base.defaultState

fun AttachmentModel.checkAction(action: AttachmentActionType): Boolean {
    // Comparing with true turns a missing default state or action list into false.
    return defaultState?.allowedActionsTypes?.contains(action) == true
}
