/*
 * Signals a dropped connection; toString gives a fixed name for logs.
 */
package ru.gardetra.sbis.videocall.data.network.chanel.controller.events

/**
 * Соединение разорвано.
 */
class SocketDisconnectEvent : SocketEvent(SocketEventType.DISCONNECT) {

    override fun toString(): String = "SocketDisconnectEvent"
}
