package ru.gardetra.sbis.design.folders.data

import ru.gardetra.sbis.design.folders.data.model.FolderActionType

/**
 * Обработчик действий над папками.
 */
fun interface FolderActionHandler {

    /** Выполнить действие [actionType] над папкой [folderId] с названием [folderName]. */
    fun handleAction(actionType: FolderActionType, folderId: String, folderName: String?)
}
