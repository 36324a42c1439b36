package ru.gardetra.sbis.videocall.data.events

/**
 * Исходящий звонок принят.
 */
object OutgoingCallAcceptedEvent : ClientEvent()
