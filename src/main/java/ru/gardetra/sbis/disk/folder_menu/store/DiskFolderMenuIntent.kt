package ru.gardetra.sbis.disk.folder_menu.store

/**
 * Намерения для решения «Меню папки».
 *
 */
internal sealed interface DiskFolderMenuIntent {

    /**
     * Открыть экран «Выбор сортировки».
     */
    data object OpenSortSelectionScreen : DiskFolderMenuIntent

    /**
     * Открыть экран «Тип отображения».
     */
    data object OpenViewModeSelectionScreen : DiskFolderMenuIntent
}
