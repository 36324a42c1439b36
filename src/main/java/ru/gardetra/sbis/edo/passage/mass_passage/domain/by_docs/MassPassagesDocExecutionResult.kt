package ru.gardetra.sbis.edo.passage.mass_passage.domain.by_docs

/** Результат выполнения одного документа. */
sealed interface MassPassagesDocExecutionResult {

    /** Документ выполнен успешно. */
    data object Success : MassPassagesDocExecutionResult

    /**
     * Выполнение документа завершилось ошибкой с сообщением [errorMessage].
     */
    data class Failed(val errorMessage: String?) : MassPassagesDocExecutionResult
}
