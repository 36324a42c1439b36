package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Исключение для события невозможности восстановить физ.лицо через авторизацию
 *
 * @param userMessage сообщение для пользователя
 */
class PhysicAuthRestrictedException(val userMessage: String) : Exception(userMessage)
