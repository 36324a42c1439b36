/*
 * Signals an established connection; toString gives a fixed name for logs.
 */
package ru.gardetra.sbis.videocall.data.network.chanel.controller.events

/**
 * Соединение установлено.
 */
class SocketConnectEvent : SocketEvent(SocketEventType.CONNECT) {

    override fun toString(): String = "SocketConnectEvent"
}
