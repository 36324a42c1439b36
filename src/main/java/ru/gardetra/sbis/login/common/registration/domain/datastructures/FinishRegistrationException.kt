package ru.gardetra.sbis.login.common.registration.domain.datastructures

/** Исключение для события, когда регистрацию не удалось завершить */
class FinishRegistrationException : Exception()
