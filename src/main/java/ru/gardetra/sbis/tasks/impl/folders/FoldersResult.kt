package ru.gardetra.sbis.tasks.impl.folders

import ru.gardetra.sbis.tasks.decl.folders.Folder

/**
 * Результаты окна со списком папок.
 */
data class FoldersResult(
        /**
         * Выбранная папка.
         */
        val selectedFolder: Folder?
)
