package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Исключение для события устаревшего токена пин-кода
 *
 * @param userMessage сообщение для пользователя
 */
class TokenExpiredException(val userMessage: String?) : Exception(userMessage)
