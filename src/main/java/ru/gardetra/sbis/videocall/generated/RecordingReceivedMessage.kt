/*
 * Wraps one WebsocketRecordingReceivedMessageData, which has no default and must be given at
 * construction.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class RecordingReceivedMessage (
    var data: WebsocketRecordingReceivedMessageData
)
