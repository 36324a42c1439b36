package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Kept from shrinking and renaming; id and callId have no defaults, so both are always required.
 */
@Keep
data class MediaDeviceReportEvent(
        var id: UUID,
        var callId: UUID,
        // Medi device type
        var type: MediaDeviceType = MediaDeviceType.CAMERA,
        // Status of request
        var status: ReportEventStatus = ReportEventStatus.SUCCESS,
        // Error message for fail request
        var message: String = ""
)
