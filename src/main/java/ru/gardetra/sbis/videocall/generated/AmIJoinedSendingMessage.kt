/*
 * Pairs a messageType string, empty by default, with a required WebsocketAmIJoinedData payload.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class AmIJoinedSendingMessage(
	var messageType: String = "",
	var data: WebsocketAmIJoinedData
)
