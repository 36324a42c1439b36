package ru.gardetra.sbis.videocall.data

/**
 * Готовый текст сообщения.
 *
 * @property message текст.
 */
class MessageString(val message: String) : MessageType()
