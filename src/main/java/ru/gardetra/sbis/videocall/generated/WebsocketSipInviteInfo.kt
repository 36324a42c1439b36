/*
 * Holds invite details: uuid is required, while name and phoneNumber default to empty strings.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketSipInviteInfo(
    var uuid: UUID,
    var name: String = "",
    var phoneNumber: String = ""
)
