package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Данные события JoinMessage из WebSocket.
 *
 * @property roomId Идентификатор видеовстречи
 */
@Keep
data class WebsocketAmIJoinedData(var roomId: UUID)
