package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Kept from renaming; id and callId must be passed, while state defaults to false.
 */
@Keep
data class MediaDeviceStateChangedReportEvent(
        var id: UUID,
        var callId: UUID,
        // Medi device type
        var type: MediaDeviceType = MediaDeviceType.CAMERA,
        // New state of device
        var state: Boolean = false
)
