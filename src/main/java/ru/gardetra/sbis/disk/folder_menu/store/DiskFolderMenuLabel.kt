package ru.gardetra.sbis.disk.folder_menu.store

import ru.gardetra.sbis.disk.sort_selection.ui.DiskSortSelectionArgs
import ru.gardetra.sbis.disk.view_mode_selection.ui.DiskViewModeSelectionArgs

/**
 * Лейблы для решения «Меню папки».
 *
 */
internal sealed interface DiskFolderMenuLabel {

    /**
     * Закрыть экран.
     */
    data object Close : DiskFolderMenuLabel

    /**
     * Открыть экран «Выбор сортировки».
     *
     * @property args аргументы для экрана «Выбор сортировки».
     */
    data class OpenSortSelectionScreen(val args: DiskSortSelectionArgs) : DiskFolderMenuLabel

    /**
     * Открыть экран «Тип отображения».
     *
     * @property args аргументы для экрана «Тип отображения».
     */
    data class OpenViewModeSelectionScreen(val args: DiskViewModeSelectionArgs) : DiskFolderMenuLabel
}
