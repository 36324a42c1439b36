/*
 * Addresses a limited-mode update to one member UUID in a room UUID; the inner data defaults to a
 * new object whose state is false.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketLimitedModeData(
    var roomId: UUID,
    var to: UUID,
    var data: WebsocketLimitedModeInnerData = WebsocketLimitedModeInnerData()
)
