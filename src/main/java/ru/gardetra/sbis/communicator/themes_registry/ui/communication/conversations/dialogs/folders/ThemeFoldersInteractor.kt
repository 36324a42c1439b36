package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.dialogs.folders

import java.util.UUID
import ru.gardetra.sbis.communicator.base_folders.folderfilter.CommunicatorFoldersInteractor
import ru.gardetra.sbis.communicator.generated.DialogFilter
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.folders.support.FoldersProvider

/**
 * Folder access for the theme list, built on the shared communicator folder interactor and a
 * folder provider. Mail folders are prepared in two steps: a suspending load for a parent folder,
 * then a separate apply. This split lets a caller drop a load that went stale before applying it.
 */
internal interface ThemeFoldersInteractor : CommunicatorFoldersInteractor<Folder>, FoldersProvider {
    fun setDialogFilter(dialogFilter: DialogFilter)
    fun trySetFoldersSync()

    suspend fun prepareMailFolders(parentFolderUuid: UUID?): PreparedMailFolders

    fun applyPreparedMailFolders(preparedFolders: PreparedMailFolders)
}
