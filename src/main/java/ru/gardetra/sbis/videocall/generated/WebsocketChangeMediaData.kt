package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Данные о видео/аудио канале пользователей.
 *
 * @property roomId уникальный идентификатор комнаты звонка.
 * @property to идентификатор абонента, с которым идет звонок.
 * @property data вложения.
 */
@Keep
data class WebsocketChangeMediaData(
        var roomId: UUID,
        var to: UUID,
        var data: WebsocketChangeMediaInnerData
)
