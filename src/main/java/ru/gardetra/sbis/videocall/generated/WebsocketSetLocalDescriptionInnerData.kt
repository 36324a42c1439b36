/*
 * Pairs an optional local description with an optional event UUID, both null by default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketSetLocalDescriptionInnerData(
    var localDescription: WebsocketLocalDescription? = null,
    var eventId: UUID? = null
)
