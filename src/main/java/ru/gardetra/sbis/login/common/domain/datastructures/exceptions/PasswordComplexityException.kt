package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Исключение для события, когда новый пароль не подходит по сложности
 *
 * @param errorMessage сообщение для пользователя
 */
class PasswordComplexityException(val errorMessage: String?) : Exception(errorMessage)
