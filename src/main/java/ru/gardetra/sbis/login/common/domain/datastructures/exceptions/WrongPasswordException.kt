package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Исключение для события неправильно указанного пароля */
class WrongPasswordException : Exception()
