package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Исключение для события пустого логина или телефона */
class EmptyPhoneOrLoginException : Exception()
