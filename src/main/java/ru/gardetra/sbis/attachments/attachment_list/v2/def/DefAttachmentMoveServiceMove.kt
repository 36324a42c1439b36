/*
 * Bridges a suspend caller to the singleton controller's move call and reduces the outcome to a
 * list of error details, where an empty list from the controller means no reported errors.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def

import java.util.UUID

import ru.gardetra.sbis.attachments.generated.AttachmentExceptionStatus
import ru.gardetra.sbis.attachments.generated.CommandErrorDetails
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController
import ru.gardetra.sbis.common.util.safeThrow

/** Moves attachments to the target entity; on failure returns a single error with unknown state. */
internal suspend fun moveAttachments(
    blObjectName: String,
    attachmentLocalIds: List<UUID>,
    targetEntityId: UUID
): List<CommandErrorDetails> = try {
    // The ids are copied into a new ArrayList before the call.
    AttachmentViewModelController.instance()
        .move(blObjectName, ArrayList(attachmentLocalIds), targetEntityId)
        .error
} catch (t: Throwable) {
    // Any throwable goes to safeThrow first; the fallback list is returned only when that call
    // returns normally.
    t.safeThrow()
    listOf(CommandErrorDetails().apply { errorState = AttachmentExceptionStatus.UNKNOWN })
}
