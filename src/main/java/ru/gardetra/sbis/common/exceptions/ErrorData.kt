package ru.gardetra.sbis.common.exceptions

/**
 * Данные для показа ошибки.
 *
 * @property userMessage сообщение для пользователя
 * @property emptyViewData содержимое заглушки
 */
class ErrorData<T>(
    val userMessage: String?,
    val emptyViewData: T?
)
