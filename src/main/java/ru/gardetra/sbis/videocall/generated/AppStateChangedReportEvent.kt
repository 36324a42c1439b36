/*
 * Reports, for a given id and callId, whether the app is in the background; the default is false.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class AppStateChangedReportEvent(
    var id: UUID,
    var callId: UUID,
    var isBackground: Boolean = false
)
