package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Исключение с сообщением для показа пользователю
 *
 * @param userMessage сообщение для пользователя
 * @param errorCode код ошибки
 */
class ExceptionWithUserMessage(val userMessage: String?, val errorCode: Int = 0) : Exception(userMessage)
