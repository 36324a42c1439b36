/*
 * Runs dialog delete, load and rename calls on the DialogController, each inside withContext on
 * the injected dispatcher, so the calls run on that dispatcher and not on the caller's thread.
 * Delete and load turn a non-SUCCESS status into an IllegalStateException.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.dialog

import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.communicator.generated.Conversation
import ru.gardetra.sbis.communicator.generated.DialogController

class DialogSettingsInteractor(
    private val dialogController: DependencyProvider<DialogController>,
    private val ioDispatcher: CoroutineDispatcher
) {

    suspend fun deleteDialog(dialogUuid: UUID, deleteFromArchive: Boolean) {
        withContext(ioDispatcher) {
            // The controller takes a list, so the single UUID is wrapped in a one-element
            // ArrayList.
            val result = dialogController.get().delete(
                arrayListOf(dialogUuid),
                deleteFromArchive
            )

            if (result.status.errorCode != ErrorCode.SUCCESS) {
                throw IllegalStateException(result.status.errorMessage)
            }
        }
    }

    suspend fun loadDialog(uuid: UUID): Conversation {
        return withContext(ioDispatcher) {
            val result = dialogController.get().getConversationData(
                uuid,
                0,
                0L
            )

            if (result.status.errorCode != ErrorCode.SUCCESS) {
                throw IllegalStateException(result.status.errorMessage)
            }

            // A SUCCESS status with null data still fails, with IllegalArgumentException from
            // requireNotNull.
            requireNotNull(result.data) { "Dialog is null" }
        }
    }

    suspend fun updateDialogTitle(dialogUuid: UUID, title: String) {
        withContext(ioDispatcher) {
            // No status check here; the value returned by setDialogTitle is not read.
            dialogController.get().setDialogTitle(
                dialogUuid,
                title
            )
        }
    }
}
