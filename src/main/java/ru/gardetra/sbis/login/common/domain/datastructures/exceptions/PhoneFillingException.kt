package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Исключение для события, когда для входа требуется указать телефон
 *
 * @param userMessage сообщение для пользователя
 */
class PhoneFillingException(val userMessage: String?) : Exception(userMessage)
