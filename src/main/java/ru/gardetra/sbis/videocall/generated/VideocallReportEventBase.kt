/*
 * Holds one video-call report event as a mutable data record; only the UUID id must be supplied,
 * and every other field has a default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class VideocallReportEventBase(
    var id: UUID,
    var type: VideocallReportType = VideocallReportType.UNDEFINED,
    var conversationId: String = "",
    var time: Long? = null,
    var src: String = "",
    var dst: String? = null,
    var connectionId: UUID? = null,
    var isError: Boolean = false,
    var isWarning: Boolean = false,
    var parent: String? = null,
    var isEnd: Boolean = false,
    var content: String? = null,
    var isPoint: Boolean = false
)
