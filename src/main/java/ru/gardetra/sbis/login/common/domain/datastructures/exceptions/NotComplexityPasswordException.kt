package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Исключение для события недостаточной сложности пароля
 *
 * @param userMessage сообщение для пользователя
 */
class NotComplexityPasswordException(val userMessage: String?) : Exception(userMessage)
