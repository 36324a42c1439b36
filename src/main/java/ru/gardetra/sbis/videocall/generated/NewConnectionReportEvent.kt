/*
 * Describes one connection in a call: its ids, its addresses as text and as Long, transport,
 * candidate types, a relay flag, optional start and end times and an isUpdate flag.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class NewConnectionReportEvent(
    var id: UUID,
    var callId: UUID,
    var connectionId: UUID,
    var dst: UUID,
    var src: UUID? = null,
    var srcIp: String,
    var dstIp: String,
    var srcIpInt: Long,
    var dstIpInt: Long,
    var transport: String,
    var srcCandidateType: String,
    var dstCandidateType: String,
    var isRelay: Boolean,
    var startTime: Long? = null,
    var endTime: Long? = null,
    var isUpdate: Boolean
)
