/*
 * Wraps received change-media data, which has no default and is required.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class ChangeMediaReceivedMessage(
        var data: WebsocketChangeMediaReceivedMessageData)
