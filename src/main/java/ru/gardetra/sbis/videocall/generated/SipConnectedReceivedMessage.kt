/*
 * Pairs an optional room UUID with connected-message data, which callers must always pass.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class SipConnectedReceivedMessage(
    var roomId: UUID? = null,
    var data: WebsocketSipConnectedReceivedMessageData,
)
