package ru.gardetra.sbis.files_selection_pane_decl.data

/**
 * Когда показывать пункт источника, у которого есть превью.
 */
enum class ItemWithPreviewDisplayStrategy {
    /** Всегда. */
    ALWAYS
}
