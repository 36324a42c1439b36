/*
 * Pairs a required payload with a messageType string, which has a default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class CreateLocalTrackSendingMessage (

        var messageType: String = "",

        var data: WebsocketCreateLocalTrackData

)
