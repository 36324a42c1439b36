/*
 * Immutable snapshot of a call: its id, kind, direction, state, participant UUIDs and optional
 * phone number or document.
 */
package ru.gardetra.sbis.videocall.v2.domain.ports.controller

import java.util.UUID

data class CallInfo(
    val id: UUID,
    val title: String = "",
    val callType: CallInfoType = CallInfoType.VIDEOCALL,
    val callDirection: CallInfoDirection = CallInfoDirection.OUTGOING,
    val callState: CallInfoState = CallInfoState.IDLE,
    val participants: List<UUID> = emptyList(),
    val phoneNumber: String? = null,
    val document: CallDocumentInfo? = null
) {
    /**
     * Returns true only for an INCOMING call in IDLE, the one state left outside the excluded set;
     * an INCOMING ACTIVE call gives false.
     */
    fun isIncomingPending(): Boolean =
        callDirection == CallInfoDirection.INCOMING &&
            callState !in
            setOf(
                CallInfoState.ACTIVE,
                CallInfoState.ON_HOLD,
                CallInfoState.CANCEL,
                CallInfoState.ENDED
            )
}
