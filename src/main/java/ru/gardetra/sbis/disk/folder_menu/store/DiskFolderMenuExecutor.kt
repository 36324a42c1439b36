/*
 * Loads the folder's data on the LoadFolderData action, then either stores it in state or
 * redirects straight to a selection screen. User intents open the same two screens, but with back
 * navigation enabled. Every state change and label goes through the private send overloads, which
 * run dispatch or publish on the main dispatcher.
 */
package ru.gardetra.sbis.disk.folder_menu.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.gardetra.sbis.disk.domain.use_case.DiskFolderDataUseCases
import ru.gardetra.sbis.disk.folder_menu.ui.DiskFolderMenuArgs
import ru.gardetra.sbis.disk.sort_selection.ui.DiskSortSelectionArgs
import ru.gardetra.sbis.disk.view_mode_selection.ui.DiskViewModeSelectionArgs

import timber.log.Timber

/**
 * Исполнитель действий решения «Меню папки».
 *
 * @property args аргументы решения «Меню папки».
 * @property folderDataUseCases юзкейсы данных папки.
 *
 */
internal class DiskFolderMenuExecutor(
    private val args: DiskFolderMenuArgs,
    private val folderDataUseCases: DiskFolderDataUseCases
) : CoroutineExecutor<DiskFolderMenuIntent, DiskFolderMenuAction, DiskFolderMenuState, DiskFolderMenuMessage, DiskFolderMenuLabel>() {

    override fun executeAction(action: DiskFolderMenuAction, getState: () -> DiskFolderMenuState) {
        when (action) {
            is DiskFolderMenuAction.LoadFolderData -> scope.launch {
                val folderData = folderDataUseCases.getFolderData(args.folderId)
                if (folderData != null) {
                    // If only the sort is set and the view mode is null, the sort selection screen
                    // opens with back disabled. If only the view mode is set, the view mode screen
                    // opens instead. In either case the menu state is left unchanged.
                    if (folderData.currentSort != null && folderData.currentViewMode == null) {
                        openSortSelectionScreen(isBackEnabled = false)
                    } else if (folderData.currentSort == null && folderData.currentViewMode != null) {
                        openViewModeSelectionScreen(isBackEnabled = false)
                    } else {
                        // This branch is reached when both values are set or both are null.
                        send(DiskFolderMenuMessage.SetFolderData(folderData))
                    }
                } else {
                    Timber.e("Folder data is null")
                    // Missing data only logs an error and publishes Close, so folderData stays
                    // null.
                    close()
                }
            }
        }
    }

    override fun executeIntent(intent: DiskFolderMenuIntent, getState: () -> DiskFolderMenuState) {
        when (intent) {
            is DiskFolderMenuIntent.OpenSortSelectionScreen -> openSortSelectionScreen(isBackEnabled = true)
            is DiskFolderMenuIntent.OpenViewModeSelectionScreen -> openViewModeSelectionScreen(isBackEnabled = true)
        }
    }

    private fun openSortSelectionScreen(isBackEnabled: Boolean) {
        // The right-hand args.folderId reads the executor's property, because the local args is
        // not yet in scope inside its own initializer.
        val args = DiskSortSelectionArgs(
            folderId = args.folderId,
            isBackEnabled = isBackEnabled
        )
        send(DiskFolderMenuLabel.OpenSortSelectionScreen(args))
    }

    private fun openViewModeSelectionScreen(isBackEnabled: Boolean) {
        val args = DiskViewModeSelectionArgs(
            folderId = args.folderId,
            isBackEnabled = isBackEnabled
        )
        send(DiskFolderMenuLabel.OpenViewModeSelectionScreen(args))
    }

    private fun close() {
        send(DiskFolderMenuLabel.Close)
    }

    private fun send(message: DiskFolderMenuMessage) {
        // Each call launches its own main-dispatcher coroutine, so dispatch runs on the main
        // thread even when it is called from a coroutine on another dispatcher.
        scope.launch(Dispatchers.Main) {
            dispatch(message)
        }
    }

    private fun send(label: DiskFolderMenuLabel) {
        scope.launch(Dispatchers.Main) {
            publish(label)
        }
    }
}
