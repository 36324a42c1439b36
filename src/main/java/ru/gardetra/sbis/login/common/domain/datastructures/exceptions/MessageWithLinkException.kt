package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Исключение с сообщением для пользователя и ссылкой на помощь
 *
 * @param message сообщение для пользователя
 * @param uri ссылка
 */
class MessageWithLinkException(message: String?, uri: String) : Exception(message) {

    /** Сообщение для пользователя. */
    val userMessage: String? = message

    /** Ссылка. */
    val link: String = uri
}
