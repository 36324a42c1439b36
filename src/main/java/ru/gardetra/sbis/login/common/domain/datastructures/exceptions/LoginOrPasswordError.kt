package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Исключение для события неверного логина или пароля
 *
 * @param errorMessage сообщение для пользователя
 */
class LoginOrPasswordError(val errorMessage: String? = null) : Exception(errorMessage)
