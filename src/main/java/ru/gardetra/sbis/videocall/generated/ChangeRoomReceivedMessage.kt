/*
 * Wraps one required change-room payload with no default value.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class ChangeRoomReceivedMessage(
	var data: WebsocketChangeRoomReceivedMessageData
)
