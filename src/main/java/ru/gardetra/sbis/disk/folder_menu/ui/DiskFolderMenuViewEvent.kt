package ru.gardetra.sbis.disk.folder_menu.ui

/**
 * События View меню папки.
 */
sealed interface DiskFolderMenuViewEvent {

    /**
     * Клик по пункту сортировки.
     */
    data object OnSortItemClicked : DiskFolderMenuViewEvent

    /**
     * Клик по пункту режима просмотра.
     */
    data object OnViewModelItemClicked : DiskFolderMenuViewEvent

    /**
     * Клик по пункту многодокументного режима.
     */
    data object OnStartMassOperationClicked : DiskFolderMenuViewEvent
}
