/*
 * Carries a UUID with total and unread message counts, both defaulting to zero.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

import java.util.UUID

@Keep
data class MessagesRefreshedEventPayload(
        var uuid: UUID,
        var allMessagesCount: Long = 0,
        var unreadMessagesCount: Long = 0
)
