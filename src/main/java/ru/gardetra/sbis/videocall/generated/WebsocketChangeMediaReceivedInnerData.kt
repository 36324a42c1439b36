package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Вложения информации о текущих видео/аудио канале пользователя.
 *
 * @property audio состояние аудио канала.
 * @property video состояние видео канала.
 * @property desktop состояние расшаривания экрана.
 * @property participantId идентификатор участвующего пользователя в звонке.
 * @property eventId идентификатор события.
 */
@Keep
data class WebsocketChangeMediaReceivedInnerData(
        var audio: Boolean? = null,
        var video: Boolean? = null,
        var desktop: Boolean? = null,
        var participantId: UUID? = null,
        var eventId: UUID? = null
)
