/*
 * Pairs a required from UUID with an optional message that defaults to null.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketRejectReceivedMessageData(
    var from: UUID,
    var message: String? = null
)
