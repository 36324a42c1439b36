/*
 * Wraps a single from UUID that has no default, so every construction must supply it.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketPhoneUnholdReceivedMessageData(
    var from: UUID
)
