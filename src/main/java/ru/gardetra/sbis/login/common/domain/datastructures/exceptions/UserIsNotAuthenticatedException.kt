package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Исключение для события, когда пользователь не авторизован
 *
 * @param errorMessage текст ошибки
 */
class UserIsNotAuthenticatedException(errorMessage: String? = null) : Exception(errorMessage)
