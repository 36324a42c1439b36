package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Исключение прерванной авторизации, пользователь возвращается на экран входа
 *
 * @param userMessage сообщение для пользователя
 */
class AuthException(val userMessage: String?) : Exception(userMessage)
