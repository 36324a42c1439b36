/*
 * Report event that ties an id and callId to a backdrop; the default backdrop is null.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class BackdropChangedReportEvent(
    var id: UUID,
    var callId: UUID,
    var backdrop: BackdropInfo? = null
)
