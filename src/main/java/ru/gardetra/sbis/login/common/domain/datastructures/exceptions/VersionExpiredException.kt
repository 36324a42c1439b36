package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Исключение для события невозможности авторизации из-за версии клиентского приложения */
data class VersionExpiredException(val errorMessage: String): Exception(errorMessage)
