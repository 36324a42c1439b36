package ru.gardetra.sbis.videocall.data.events

/**
 * Истекло время ожидания соединения с собеседником.
 */
object ConnectingToUserTimeoutEvent : ClientEvent()
