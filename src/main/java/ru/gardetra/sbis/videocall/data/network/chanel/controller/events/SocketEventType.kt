package ru.gardetra.sbis.videocall.data.network.chanel.controller.events

/**
 * Тип события релейного соединения.
 */
enum class SocketEventType {
    CONNECT,
    DISCONNECT,
    ERROR,
    MESSAGE
}
