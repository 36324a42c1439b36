/*
 * Wraps limited-mode data with a message type that defaults to an empty string.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class LimitedModeSendingMessage(
    var messageType: String = "",
    var data: WebsocketLimitedModeData
)
