/*
 * Combines a required from UUID with inner data whose default is a WebsocketRecordingInnerData
 * with an empty state.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketRecordingReceivedMessageData(
    var from: UUID,
    var data: WebsocketRecordingInnerData = WebsocketRecordingInnerData()
)
