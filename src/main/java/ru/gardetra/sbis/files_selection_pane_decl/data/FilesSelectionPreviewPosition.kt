package ru.gardetra.sbis.files_selection_pane_decl.data

/**
 * Расположение превью источника в панели выбора файлов.
 */
enum class FilesSelectionPreviewPosition {
    TOP,
    BOTTOM
}
