package ru.gardetra.sbis.master.certificate.ui

/**
 * Ошибка мастера сертификата: текст или ресурс-строка, критическая или нет.
 */
sealed class BaseError
