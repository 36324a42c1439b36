/*
 * Gives an event id and a call id a status, SUCCESS by default, and a message, empty by default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class NativeCallServiceReportEvent (
    var id: UUID,
    var callId: UUID,
    var status: ReportEventStatus = ReportEventStatus.SUCCESS,
    var message: String = ""
)
