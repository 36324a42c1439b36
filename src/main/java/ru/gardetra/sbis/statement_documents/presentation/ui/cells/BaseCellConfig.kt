/*
 * Sealed contract for cell settings: each implementation supplies its cell's paddings.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.cells

/**
 * Конфигурация ячейки
 */
sealed interface BaseCellConfig {
    val paddings: Paddings
}
