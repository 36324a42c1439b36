/*
 * Wraps invite inner data with a target UUID; neither field has a default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketSipInviteData(
    var to: UUID,
    var data: WebsocketSipInviteInnerData
)
