/*
 * Describes an invite sent to a user id, with its nested room and event ids and an optional phone
 * number.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketInviteData (
    var to: UUID,
    var data: WebsocketInviteDataData,
    var phoneNumber: String? = null
)
