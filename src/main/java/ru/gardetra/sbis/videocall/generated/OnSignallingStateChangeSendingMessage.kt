/*
 * Data holder pairing a messageType string with WebsocketSignalingStateData.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class OnSignallingStateChangeSendingMessage(
  var messageType: String = "",
  var data: WebsocketSignalingStateData
)
