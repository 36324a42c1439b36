package ru.gardetra.sbis.videocall.data.events

/**
 * Не удалось установить соединение.
 */
object EstablishConnectedFailedEvent : ClientEvent()
