package ru.gardetra.sbis.disk.folder_menu.store

/**
 * Действия экрана «Меню папки».
 *
 */
internal sealed interface DiskFolderMenuAction {

    /**
     * Загрузить данные папки.
     */
    data object LoadFolderData : DiskFolderMenuAction
}
