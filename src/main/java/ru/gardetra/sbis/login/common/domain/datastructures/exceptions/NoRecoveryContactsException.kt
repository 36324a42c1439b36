package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Исключение для события отсутствия контактов для восстановления пароля */
class NoRecoveryContactsException : Exception()
