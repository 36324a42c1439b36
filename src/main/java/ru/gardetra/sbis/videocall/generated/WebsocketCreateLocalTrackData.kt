package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Создание локального медиа-потока
 */
@Keep
data class WebsocketCreateLocalTrackData(
    var roomId: UUID,
    var to: UUID,
    var data: WebsocketCreateLocalTrackInnerData = WebsocketCreateLocalTrackInnerData()
)
