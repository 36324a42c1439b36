package ru.gardetra.sbis.login.lock_common

/** Длина пин-кода экрана блокировки. */
private const val PIN_LENGTH = 4

/**
 * Пин-код допустим, если состоит ровно из [PIN_LENGTH] цифр.
 */
fun String.isValidPin(): Boolean = length == PIN_LENGTH && all(Char::isDigit)
