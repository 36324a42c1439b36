package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Пришедшее сообщение об удалении видео треков.
 * @property roomId Идентификатор комнаты.
 * @property data Данные полученного сообщения об удалении трека.
 */
@Keep
data class TrackRemovedReceivedMessage(
    var roomId: UUID? = null,
    var data: WebsocketTrackAddedReceivedMessageData
)
