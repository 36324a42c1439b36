package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Исключение для события, когда у получателя кода восстановления нет логина
 *
 * @param recipient получатель кода
 */
class PasswordRecoveryMissingLoginException(val recipient: String? = null) : Exception()
