package ru.gardetra.sbis.pin_code

/**
 * Код повторного ввода не совпал с кодом первого шага.
 */
internal class PinCodeConfirmationException : IllegalStateException()
