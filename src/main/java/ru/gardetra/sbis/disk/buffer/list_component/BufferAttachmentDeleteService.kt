/*
 * Deletes buffer files by local id on the IO dispatcher and reports the ids that failed. The
 * controller comes from getBufferController(). The class holds no fields, so parceling it carries
 * no state.
 */
package ru.gardetra.sbis.disk.buffer.list_component

import android.os.Parcelable

import dagger.Reusable

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentDeleteService
import ru.gardetra.sbis.attachments.generated.CommandErrorDetails

/** Сервис удаления файлов буфера. */
@Reusable
@Parcelize
class BufferAttachmentDeleteService @Inject constructor() : AttachmentDeleteService,
    Parcelable {

    override suspend fun delete(
        blObjectName: String,
        attachmentLocalIds: List<UUID>
    ): List<CommandErrorDetails> {
        // The result holds the errors of the ids that failed to delete.
        return withContext(Dispatchers.IO) {
            // Any throwable from getting the controller or from the delete call is caught here
            // instead of being rethrown.
            runCatching {
                val bufferController = getBufferController()
                val result = bufferController.delete(ArrayList(attachmentLocalIds))
                result.error
            }
                .getOrElse {
                    // On failure every requested id is reported as an error that carries only its
                    // attachId, so 3 ids give 3 error details.
                    attachmentLocalIds.map { CommandErrorDetails(attachId = it) }
                }
        }
    }

}
