package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Начало отправки пушей с приглашением
 */
@Keep
data class InviteStartReportEvent(
    var id: UUID,
    var callId: UUID,
    var invitedUserId: UUID
)
