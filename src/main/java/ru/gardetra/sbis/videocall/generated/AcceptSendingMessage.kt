/*
 * Pairs a messageType string, empty by default, with a required WebsocketAcceptData payload.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class AcceptSendingMessage(
	var messageType: String = "",
	var data: WebsocketAcceptData
)
