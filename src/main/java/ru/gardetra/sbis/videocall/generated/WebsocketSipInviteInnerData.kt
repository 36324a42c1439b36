/*
 * Describes an invite: roomId, eventId and info must be given, while phoneNumber defaults to empty
 * and both flags to false.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketSipInviteInnerData(
    var roomId: UUID,
    var phoneNumber: String = "",
    var isPhone: Boolean = false,
    var isCompany: Boolean = false,
    var eventId: UUID,
    var info: WebsocketSipInviteInfo
)
