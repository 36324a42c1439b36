/*
 * Deletes Buffer entries by UUID through the BufferController singleton on the IO dispatcher. It
 * returns the controller's error details, or one UNKNOWN-status error when the call throws. The
 * class holds no state, and @Parcelize lets it be passed as a Parcelable.
 */
package ru.gardetra.sbis.disk.diskmain.buffer

import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentDeleteService
import ru.gardetra.sbis.attachments.generated.AttachmentExceptionStatus
import ru.gardetra.sbis.attachments.generated.CommandErrorDetails
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.smartbuffer.generated.BufferController

/**
 * Реализация [AttachmentDeleteService] для удаления объектов из системного буфера.
 */
@Parcelize
class BufferAttachmentDeleteService : AttachmentDeleteService {
    override suspend fun delete(registryId: String, list: List<UUID>): List<CommandErrorDetails> =
        withContext(Dispatchers.IO) {
            try {
                // The ids are passed as a new ArrayList copy of the given list.
                BufferController.instance().delete(ArrayList(list))
            } catch (exception: Throwable) {
                // A Throwable of any kind is reported and, if safeThrow returns, turned into a
                // one-item error list, so callers receive a result instead of an exception.
                safeThrow(exception)
                val serviceError = CommandErrorDetails().apply {
                    errorState = AttachmentExceptionStatus.UNKNOWN
                }
                listOf(serviceError)
            }
        }
}
