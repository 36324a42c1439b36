package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Исключение для события превышения лимита запросов кода
 *
 * @param userMessage сообщение для пользователя
 */
class CodeLimitExpiredException(val userMessage: String?) : Exception(userMessage)
