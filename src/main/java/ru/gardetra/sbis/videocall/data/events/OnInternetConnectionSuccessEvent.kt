package ru.gardetra.sbis.videocall.data.events

/**
 * Подключение к интернету восстановлено.
 */
object OnInternetConnectionSuccessEvent : ClientEvent()
