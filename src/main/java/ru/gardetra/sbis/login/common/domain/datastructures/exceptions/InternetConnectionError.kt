package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Исключение для события отсутствия интернет-соединения
 *
 * @param userMessage сообщение для пользователя
 */
class InternetConnectionError(val userMessage: String? = null) : Exception(userMessage)
