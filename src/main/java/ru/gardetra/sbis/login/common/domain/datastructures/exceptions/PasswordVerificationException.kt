package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Исключение для события, когда для входа требуется ввести пароль */
class PasswordVerificationException : Exception()
