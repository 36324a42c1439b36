/*
 * Pairs a sender UUID with member info; the event id may be null.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketJoinedReceivedMessageData(
    var from: UUID,
    var data: WebsocketMemberInfo,
    var eventId: UUID? = null,
)
