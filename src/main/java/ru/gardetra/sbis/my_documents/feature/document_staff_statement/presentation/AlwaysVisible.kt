package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation

/**
 * Реализация [() -> Boolean], которая всегда возвращает true.
 */
private object AlwaysVisible : () -> Boolean {
    /**
     * Constant true: the visibility check never depends on any state.
     */
    override fun invoke(): Boolean = true
}
