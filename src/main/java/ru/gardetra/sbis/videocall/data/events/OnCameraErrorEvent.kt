package ru.gardetra.sbis.videocall.data.events

/**
 * Ошибка работы с камерой.
 */
object OnCameraErrorEvent : ClientEvent()
