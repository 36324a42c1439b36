/*
 * Pairs a message type string, empty by default, with a required wait-track result payload.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class WaitTrackResultSendingMessage (
        var messageType: String = "",
        var data: ru.gardetra.sbis.videocall.generated.WebsocketWaitTrackResultData
)
