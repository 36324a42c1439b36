package ru.gardetra.sbis.disk.decl.params

/**
 * Описание вкладки экрана диска, которую нужно открыть.
 */
sealed interface TabInfo {

    /**
     * Вкладка рабочих папок.
     *
     * @property tab открываемая вкладка.
     * @property isActive выбрать ли вкладку.
     */
    data class WorkFolders(val tab: Tab, val isActive: Boolean) : TabInfo {

        /** Вкладки рабочих папок. */
        enum class Tab {
            /** Корень папок (буфер). */
            FOLDER_ROOT
        }

        companion object {

            /** Вкладка [tab] рабочих папок, выбранная при [isActive]. */
            fun workFoldersSpecificTab(tab: Tab, isActive: Boolean): TabInfo = WorkFolders(tab, isActive)
        }
    }
}
