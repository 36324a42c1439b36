package ru.gardetra.sbis.login.common.registration.domain.datastructures

/** Исключение для события, когда пароль совпадает с логином */
class LoginMatchPasswordException : Exception()
