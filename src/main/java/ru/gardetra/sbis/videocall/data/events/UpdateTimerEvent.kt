package ru.gardetra.sbis.videocall.data.events

/**
 * Обновилось время разговора.
 */
class UpdateTimerEvent(
    val speakingTime: Long
) : ClientEvent()
