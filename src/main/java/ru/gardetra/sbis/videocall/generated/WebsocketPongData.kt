/*
 * Pairs a required roomId UUID with an isJoined flag that defaults to false.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketPongData(
    var roomId: UUID,
    var isJoined: Boolean = false
)
