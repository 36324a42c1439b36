package ru.gardetra.sbis.videocall.data.events

/**
 * Пропало подключение к интернету.
 */
object OnInternetConnectionLostEvent : ClientEvent()
