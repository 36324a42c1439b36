package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Исключение для события принудительного завершения авторизации */
class AuthTerminatedException : Exception()
