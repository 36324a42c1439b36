package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Исключение для события некорректного номера телефона */
class BadPhoneException : Exception()
