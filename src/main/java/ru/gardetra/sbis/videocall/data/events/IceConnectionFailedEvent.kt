package ru.gardetra.sbis.videocall.data.events

/**
 * Разорвано ICE соединение.
 */
object IceConnectionFailedEvent : ClientEvent()
