/*
 * Groups the four required room, session, member and event UUIDs with flags that default to false
 * and nullable extras.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

@Keep
data class WebsocketSipJoinData(
        var roomId: UUID,
        var sessionId: UUID,
        var memberId: UUID,
        var eventId: UUID,
        var isMobile: Boolean = false,
        var availableToMerge: Boolean = false,
        var ignoreAnotherClient: Boolean = false,
        var toInvite: ArrayList<UUID>? = null,
        var biddenId: UUID? = null,
        var isPhoneCall: Boolean? = null
)
