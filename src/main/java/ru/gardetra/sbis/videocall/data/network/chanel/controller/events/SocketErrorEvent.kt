package ru.gardetra.sbis.videocall.data.network.chanel.controller.events

/**
 * Ошибка соединения.
 *
 * @property message текст ошибки
 */
data class SocketErrorEvent(val message: String) : SocketEvent(SocketEventType.ERROR)
