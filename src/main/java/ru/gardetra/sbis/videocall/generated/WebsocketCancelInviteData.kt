package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Данные отмены вызова во время исходящего.
 *
 * @property roomId уникальный идентификатор комнаты звонка.
 * @property to идентификатор абонента, с которым планировался звонок.
 * @property phoneNumber номер телефона абонента.
 */
@Keep
data class WebsocketCancelInviteData(
        var roomId: UUID,
        var to: UUID,
        var phoneNumber: String? = null
)
