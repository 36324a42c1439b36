package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Данные входящего push
 */
@Keep
data class IncomingPushReportEvent(
    var id: UUID,
    var callId: UUID,
    var pushContentJsonString: String = "",
    var permissions: ArrayList<PermissionInfo> = arrayListOf(),
    var hasActiveCall: Boolean = false,
    var hasCallOnHold: Boolean = false,
    var isPushExpired: Boolean = false
)
