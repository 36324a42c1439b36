package ru.gardetra.sbis.knowledge.util.pagination

/**
 * View экрана с пагинацией.
 */
interface PaginationView {

    /** Показать ошибку загрузки [message]. */
    fun showLoadingError(message: String)

    /** Сбросить состояние списка. */
    fun resetUiState()
}
