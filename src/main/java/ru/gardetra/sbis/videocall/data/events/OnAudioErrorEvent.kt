package ru.gardetra.sbis.videocall.data.events

/**
 * Ошибка работы со звуком.
 */
object OnAudioErrorEvent : ClientEvent()
