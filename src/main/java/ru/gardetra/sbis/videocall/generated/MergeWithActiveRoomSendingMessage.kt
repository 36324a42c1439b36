/*
 * Wraps merge data with a type string; data has no default value.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class MergeWithActiveRoomSendingMessage(
        var messageType: String = "",
        var data: WebsocketMergeWithActiveRoomData
)
