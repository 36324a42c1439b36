/*
 * Deletes a business object's attachments by passing their local ids to the generated
 * AttachmentController on the IO dispatcher, and returns the error details it reports. Any
 * Throwable is passed to safeThrow first. If that returns, the caller gets a one-element list with
 * UNKNOWN error state instead of an exception.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentDeleteService
import ru.gardetra.sbis.attachments.generated.AttachmentController
import ru.gardetra.sbis.attachments.generated.AttachmentExceptionStatus
import ru.gardetra.sbis.attachments.generated.CommandErrorDetails
import ru.gardetra.sbis.common.util.safeThrow
import java.util.UUID

@Parcelize
internal class DefAttachmentDeleteService : AttachmentDeleteService {

    @Suppress("TooGenericExceptionCaught")
    override suspend fun delete(
        blObjectName: String,
        attachmentLocalIds: List<UUID>,
    ): List<CommandErrorDetails> = withContext(Dispatchers.IO) {
        try {
            AttachmentController.instance()
                .delete(
                    blObjectName,
                    ArrayList(attachmentLocalIds),
                )
        } catch (e: Throwable) {
            safeThrow(e)
            listOf(CommandErrorDetails().also { details -> details.errorState = AttachmentExceptionStatus.UNKNOWN })
        }
    }
}
