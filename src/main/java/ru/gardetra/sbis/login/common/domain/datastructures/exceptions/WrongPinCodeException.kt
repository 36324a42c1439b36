package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Исключение для события неправильно указанного пин-кода */
class WrongPinCodeException : Exception()
