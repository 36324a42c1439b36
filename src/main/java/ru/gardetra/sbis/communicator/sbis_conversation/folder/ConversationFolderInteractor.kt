/*
 * Declares suspend operations to sync folders and to move a dialog into a folder, returning the
 * list result.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.folder

import java.util.UUID

import ru.gardetra.sbis.communicator.generated.DialogListResult

interface ConversationFolderInteractor {
    suspend fun syncFolders()
    suspend fun moveDialogToFolder(dialogUuid: UUID, folderUuid: UUID?): DialogListResult
}
