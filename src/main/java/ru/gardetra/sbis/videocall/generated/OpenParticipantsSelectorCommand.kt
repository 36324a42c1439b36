package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

/**
 * Команда открыть выбор участников.
 */
@Keep
data class OpenParticipantsSelectorCommand(
    var excludedIds: ArrayList<UUID> = ArrayList(), 
    var maxSelectedCount: Int = 0
)
