package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells

/**
 * Базовая конфигурация ячейки без признака наличия заголовка/плейсхолдера
 *
 * @property paddings Набор кастомных отсутпов
 *
 * @see BaseCellConfig
 */
data class SimpleCellConfig(override val paddings: Paddings) : BaseCellConfig() {

    /**
     * This is a data class, so equality follows paddings alone, and areTheSame then matches any
     * cells with equal paddings.
     */
    companion object {
        /**
         * Стандартная конфигурация
         */
        val DEFAULT = SimpleCellConfig(Paddings.DEFAULT)

        /**
         * Без отсторпов
         */
        val EMPTY = SimpleCellConfig(
            Paddings.EMPTY
        )

    }
}
