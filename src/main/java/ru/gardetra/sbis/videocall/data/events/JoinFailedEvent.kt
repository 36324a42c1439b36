package ru.gardetra.sbis.videocall.data.events

import ru.gardetra.sbis.videocall.data.network.JoinResponse

/**
 * Не удалось войти в комнату.
 */
class JoinFailedEvent(
    val reason: JoinResponse.Error
) : ClientEvent()
