package ru.gardetra.sbis.videocall.data.events

/**
 * Звонок поставлен на паузу.
 */
object CallPausedEvent : ClientEvent()
