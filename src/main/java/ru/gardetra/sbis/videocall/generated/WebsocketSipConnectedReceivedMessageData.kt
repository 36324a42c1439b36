/*
 * Holds a single required UUID, the from field of a connected message.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketSipConnectedReceivedMessageData(
    var from: UUID
)
