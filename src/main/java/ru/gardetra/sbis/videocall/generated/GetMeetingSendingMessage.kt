/*
 * Pairs a message type string with meeting-info request data for sending.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class GetMeetingSendingMessage(
    var messageType: String = "",
    var data: WebsocketGetMeetingInfoData
)
