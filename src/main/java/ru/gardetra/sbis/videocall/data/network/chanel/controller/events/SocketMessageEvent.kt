package ru.gardetra.sbis.videocall.data.network.chanel.controller.events

/**
 * Сообщение, пришедшее по соединению.
 *
 * @property message текст сообщения
 */
data class SocketMessageEvent(val message: String) : SocketEvent(SocketEventType.MESSAGE)
