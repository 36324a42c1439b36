/*
 * Holds a log message for a call, empty by default, plus an event id.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class LogCatReportEvent(
    var id: UUID,
    var callId: UUID,
    var message: String = ""
)
