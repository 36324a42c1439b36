package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Исключение для события, когда пин-код активного пользователя не установлен */
class PinCodeNotSetException : Exception()
