/*
 * Bundles a room UUID, a to UUID and nested candidate data, all required.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketIceCandidatesData(
		var roomId: UUID,
		var to: UUID,
		var data: WebsocketIceCandidatesInnerData
)
