package ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures

/**
 * Исключение, сигнализирующее о том что у пользователя нет подтвержденного email.
 *
 * @param message  сообщение об ошибке.
 */
class NoVerifiedEmailException(message: String) : Exception(message)
