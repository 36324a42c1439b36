package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Вложения к [WebsocketChangeMediaData].
 *
 * @property mediaOptions инкапсуляция возможных параметров аудио/видео канала.
 * @property eventId идентификатор события.
 */
@Keep
data class WebsocketChangeMediaInnerData(
        var mediaOptions: WebsocketChangeMediaOptions = WebsocketChangeMediaOptions(),
        var eventId: UUID
)
