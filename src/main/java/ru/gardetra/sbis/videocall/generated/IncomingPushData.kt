/*
 * Holds the fields of an incoming call push; all are mutable and nullable except callType, which
 * defaults to VIDEOCALL.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class IncomingPushData(
    var callType: CallType = CallType.VIDEOCALL,
    var roomId: UUID? = null,
    var eventId: UUID? = null,
    var fromId: UUID? = null,
    var name: String? = null,
    var firstName: String? = null,
    var docInfo: IncomingPushDocumentInfo? = null,
    var date: Date? = null,
    var sendDate: Date? = null,
    var phoneNumber: String? = null,
    var videoconferenceParticipants: ArrayList<UUID>? = null
)
