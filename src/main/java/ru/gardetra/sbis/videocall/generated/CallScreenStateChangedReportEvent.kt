/*
 * Reports that a call's screen changed state, noting whether it went full screen.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class CallScreenStateChangedReportEvent(
    var id: UUID,
    var callId: UUID,
    var isFullScreen: Boolean = false
)
