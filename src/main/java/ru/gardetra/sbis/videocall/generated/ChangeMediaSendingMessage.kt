/*
 * Pairs a message type string, empty by default, with a required change-media payload.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class ChangeMediaSendingMessage(
	var messageType: String = "",
	var data: WebsocketChangeMediaData
)
