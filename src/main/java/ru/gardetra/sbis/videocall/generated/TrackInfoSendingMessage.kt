/*
 * Wraps outgoing track-info data with a message type; only data must be supplied.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Suppress("unused")
@Keep
data class TrackInfoSendingMessage(
  
  var messageType: String = "",
  
  var data: WebsocketTrackInfoData

)
