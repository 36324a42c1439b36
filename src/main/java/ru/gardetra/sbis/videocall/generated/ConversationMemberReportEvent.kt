/*
 * Holds two mutable UUIDs, conversationId and memberId, compared by value.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ConversationMemberReportEvent (

        var conversationId: UUID,

        var memberId: UUID

)
