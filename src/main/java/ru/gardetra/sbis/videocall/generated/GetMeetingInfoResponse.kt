package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Краткая информация о встрече
 */
@Keep
data class GetMeetingInfoResponse(
    var result: WebsocketGetMeetingInfoResult? = null
)
