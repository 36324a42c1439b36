/*
 * Records a user leaving a call; reason stays null unless one is given.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class LeftReceivedReportEvent(
    var id: UUID,
    var callId: UUID,
    var userId: UUID,
    var reason: String? = null
)
