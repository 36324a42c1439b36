package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation

/**
 * Реализация [() -> Boolean], которая всегда возвращает true.
 */
private object AlwaysEnabled : () -> Boolean {
    /**
     * Constant true: the enabled check never depends on any state.
     */
    override fun invoke(): Boolean = true
}
