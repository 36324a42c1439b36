/*
 * Wraps one required room UUID, which has no default and cannot be null.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketMergeWithActiveRoomData(
		var roomId: UUID
)
