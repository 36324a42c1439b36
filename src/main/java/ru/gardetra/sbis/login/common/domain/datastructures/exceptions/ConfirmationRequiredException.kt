package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Исключение для события, когда требуется подтверждение пользователя (согласие)
 *
 * @param userMessage сообщение для пользователя
 */
class ConfirmationRequiredException(val userMessage: String?) : Exception(userMessage)
