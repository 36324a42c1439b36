package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Данные отмены вызова во время входящего.
 *
 * @property roomId уникальный идентификатор комнаты звонка.
 * @property from идентификатор абонента, с которым был вызов.
 * @property reason причина остановки звонка.
 */
@Keep
data class WebsocketCancelReceivedMessageData(
        var roomId: UUID,
        var from: UUID? = null,
        var reason: String? = null
)
