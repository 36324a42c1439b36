package ru.gardetra.sbis.common.util

import timber.log.Timber

/**
 * Сообщить об ошибке, не прерывая работу приложения: ошибка записывается в журнал.
 */
fun safeThrow(throwable: Throwable) {
    Timber.e(throwable)
}

/**
 * Сообщить об ошибке с сообщением, не прерывая работу приложения.
 */
fun safeThrow(message: String, throwable: Throwable) {
    Timber.e(throwable, message)
}

/**
 * Сообщить об этой ошибке, не прерывая работу приложения.
 */
@JvmName("safeThrowThis")
fun Throwable.safeThrow() = safeThrow(this)
