package ru.gardetra.sbis.videocall.data.events

/**
 * Звонок завершён.
 */
object CallFinishedEvent : ClientEvent()
