/*
 * Wraps received cancel data; its single field has no default value.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class CancelReceivedMessage(
        var data: WebsocketCancelReceivedMessageData)
