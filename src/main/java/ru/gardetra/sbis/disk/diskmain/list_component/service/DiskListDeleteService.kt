/*
 * Deletes disk-list attachments through the controller from getAttachmentViewModelController on
 * Dispatchers.IO. Any Exception is turned into per-id errors, so callers always get failures back
 * as data rather than as a throw. With no constructor arguments or fields, the class can be
 * injected and also parcelled.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.service

import android.os.Parcelable
import dagger.Reusable
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentDeleteService
import ru.gardetra.sbis.attachments.generated.CommandErrorDetails
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController

/**
 * Сервис удаления вложений из списка диска
 */
@Reusable
@Parcelize
class DiskListDeleteService @Inject constructor() : AttachmentDeleteService, Parcelable {

    /**
     * Returns the errors of the ids that were not deleted. An empty list means every id was
     * deleted.
     */
    override suspend fun delete(
        blObjectName: String,
        attachmentLocalIds: List<UUID>
    ): List<CommandErrorDetails> {
        return withContext(Dispatchers.IO) {
            try {
                getAttachmentViewModelController()
                    .delete(blObjectName, ArrayList(attachmentLocalIds), null)
                    .error
            } catch (e: Exception) {
                // On an exception every id is reported as failed, even if some were removed. For
                // example, 3 ids give 3 CommandErrorDetails with only attachId set.
                attachmentLocalIds.map { CommandErrorDetails(attachId = it) }
            }
        }
    }

}

/**
 * Shared by the delete and move services in this package.
 */
fun getAttachmentViewModelController(): AttachmentViewModelController = AttachmentViewModelController.instance()
