package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

/**
 * Команда открыть переписку.
 */
@Keep
data class OpenConversationCommand(
    var dialogUuid: UUID? = null, 
    var participantIds: ArrayList<UUID> = ArrayList(), 
    var document: CallDocumentInfo? = null
)
