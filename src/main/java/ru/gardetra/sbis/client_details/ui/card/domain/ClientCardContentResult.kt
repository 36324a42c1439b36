package ru.gardetra.sbis.client_details.ui.card.domain

/**
 * Результат загрузки содержимого карточки клиента.
 */
sealed interface ClientCardContentResult {

    /** Содержимое загружено. */
    data class Success(val content: ClientCardContent) : ClientCardContentResult

    /** Клиент не найден. */
    data object NotFound : ClientCardContentResult

    /** Загрузка завершилась ошибкой [cause]. */
    data class Error(val cause: Throwable) : ClientCardContentResult
}
