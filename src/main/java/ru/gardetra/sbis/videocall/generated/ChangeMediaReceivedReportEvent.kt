/*
 * Reports a received media change by id, call and user; type and status default to CAMERA and
 * SUCCESS.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ChangeMediaReceivedReportEvent(
        var id: UUID,
        var callId: UUID,
        var userId: UUID,
        var type: MediaDeviceType = MediaDeviceType.CAMERA,
        var status: ReportEventStatus = ReportEventStatus.SUCCESS)
