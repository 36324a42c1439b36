package ru.gardetra.sbis.statement_documents.presentation.ui.cells

/**
 * Конфигурация ячейки.
 *
 * @property paddings Отступы ячейки.
 */
data class SimpleCellConfig(override val paddings: Paddings) : BaseCellConfig {
    /**
     * As a data class, any config with equal paddings equals these shared instances.
     */
    companion object {
        /** Конфигурация ячейки по умолчанию. */
        val DEFAULT = SimpleCellConfig(paddings = Paddings.DEFAULT)

        /** Конфигурация ячейки с пустыми отступами. */
        val EMPTY = SimpleCellConfig(paddings = Paddings.EMPTY)
    }
}
