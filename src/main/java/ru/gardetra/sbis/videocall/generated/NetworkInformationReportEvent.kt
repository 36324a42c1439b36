/*
 * Bundles one network information report: its own id, the call id and content.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class NetworkInformationReportEvent(
    var id: UUID,
    var callId: UUID,
    var content: NetworkInformationContent
)
