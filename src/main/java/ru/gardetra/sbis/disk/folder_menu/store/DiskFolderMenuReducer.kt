package ru.gardetra.sbis.disk.folder_menu.store

import com.arkivanov.mvikotlin.core.store.Reducer

/**
 * Редьюсер решения «Меню папки».
 *
 */
internal class DiskFolderMenuReducer : Reducer<DiskFolderMenuState, DiskFolderMenuMessage> {

    /**
     * Folds messages into state. SetFolderData replaces folderData entirely, and copy keeps any
     * other fields as they are.
     */
    override fun DiskFolderMenuState.reduce(msg: DiskFolderMenuMessage): DiskFolderMenuState = when (msg) {
        is DiskFolderMenuMessage.SetFolderData -> copy(folderData = msg.data)
    }
}
