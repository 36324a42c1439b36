/*
 * Pairs a received track-added payload with an optional room id, null by default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Suppress("unused")
@Keep
data class TrackAddedReceivedMessage(
  
  var roomId: UUID? = null,
  
  var data: WebsocketTrackAddedReceivedMessageData

)
