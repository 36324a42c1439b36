/*
 * Reopens the folder selection screen once after the presenter has flagged a folder update. Lists
 * that arrive while the flag is unset are dropped.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.folders.data.model.Folder

/**
 * Обрабатывает события потока обновления папок в диалоге выбора папок.
 */
internal class SelectionFoldersCollector(
    private val presenter: ThemePresenterImpl
) : FlowCollector<List<Folder>> {

    override suspend fun emit(value: List<Folder>) {
        if (presenter.selectionFoldersAreUpdating) {
            // The flag is cleared before switching to Main, so only the first list after a request
            // reopens the screen.
            presenter.selectionFoldersAreUpdating = false
            withContext(Dispatchers.Main) {
                presenter.showPickFolderSelectionScreen(presenter.folderSelectionCurrentFolderUuid)
            }
        }
    }
}
