/*
 * Moves attachments to another entity through the shared attachment controller on the IO
 * dispatcher and returns the controller's error details. A thrown failure becomes one UNKNOWN
 * entry rather than escaping to the caller.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def

import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveScreenIntentFactory
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveService
import ru.gardetra.sbis.attachments.generated.AttachmentController
import ru.gardetra.sbis.attachments.generated.AttachmentExceptionStatus
import ru.gardetra.sbis.attachments.generated.CommandErrorDetails
import ru.gardetra.sbis.common.util.safeThrow

/**
 * Реализация [AttachmentMoveService] по-умолчанию для вложений [DefAttachmentListParams].
 */
@Parcelize
class DefAttachmentMoveService : AttachmentMoveService<DefAttachmentListParams> {

    override suspend fun move(
        blObjectName: String,
        attachmentLocalIds: List<UUID>,
        targetEntityId: UUID,
    ): List<CommandErrorDetails> = withContext(Dispatchers.IO) {
        try {
            val attachmentMgr = AttachmentController.instance()
            // The UUID list is copied into a new ArrayList before the call.
            attachmentMgr.move(blObjectName, ArrayList(attachmentLocalIds), targetEntityId)
        } catch (e: Throwable) {
            // safeThrow sees the exception first; the fallback below is built only if it returns
            // normally.
            safeThrow(e)
            // Callers therefore see any caught failure as a one-element list whose errorState is
            // UNKNOWN.
            val details = CommandErrorDetails()
            details.errorState = AttachmentExceptionStatus.UNKNOWN
            listOf(details)
        }
    }

    /**
     * The factory receives this service instance along with the params.
     */
    override fun createMoveScreenIntentFactory(params: DefAttachmentListParams): AttachmentMoveScreenIntentFactory =
        DefAttachmentMoveScreenIntentFactory(params, this)
}
