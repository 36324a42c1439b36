package ru.gardetra.sbis.videocall.data.network.chanel.controller.events

/**
 * Событие релейного соединения.
 *
 * @property eventType тип события
 */
sealed class SocketEvent(val eventType: SocketEventType)
