package ru.gardetra.sbis.videocall.data.events

/**
 * Звонок снят с паузы.
 */
object CallResumedEvent : ClientEvent()
