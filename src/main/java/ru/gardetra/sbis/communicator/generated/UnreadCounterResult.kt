package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.CommandStatus
import java.util.UUID

/** Счётчики непрочитанных по чатам */
@Keep
data class UnreadCounterResult(
    var data: HashMap<UUID, Int> = hashMapOf(),
    var status: CommandStatus = CommandStatus()
)
