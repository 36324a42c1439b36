package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Событие получения активных участников конференции
 * с указанием идентификатора активной комнаты и списка активных участников
 */
@Keep
data class SpeakersReceivedMessage(
    /**
     * Идентификатор комнаты
     */
    var roomId: UUID? = null,
    /**
     * Данные в полученном сообщении
     */
    var data: WebsocketSpeakersReceivedMessageData = WebsocketSpeakersReceivedMessageData()
)
