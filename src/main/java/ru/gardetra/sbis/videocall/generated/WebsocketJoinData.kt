/*
 * Carries the data to join a websocket room: four required UUIDs, while each flag defaults to
 * false and each other optional value to null.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Keep stops code shrinking from removing or renaming this class and its properties.
 */
@Keep
data class WebsocketJoinData(
    var roomId: UUID,
    var sessionId: UUID,
    var memberId: UUID,
    var eventId: UUID,
    var isMeeting: Boolean = false,
    var isMobile: Boolean = false,
    var isJitsiMobile: Boolean = false,
    var availableToMerge: Boolean = false,
    var ignoreAnotherClient: Boolean = false,
    var toInvite: ArrayList<UUID>? = null,
    var biddenId: UUID? = null,
    var docGuid: UUID? = null,
    var audioTrackMeta: WebsocketTrackMeta? = null,
    var videoTrackMeta: WebsocketTrackMeta? = null
)
