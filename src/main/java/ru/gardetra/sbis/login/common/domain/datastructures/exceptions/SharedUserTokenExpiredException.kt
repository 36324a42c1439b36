package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Исключение ошибки протухшего авторизационного токена
 *
 * @param userMessage сообщение для показа пользователю
 */
class SharedUserTokenExpiredException(val userMessage: String?) : Exception()
