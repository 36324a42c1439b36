package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.CommandStatus
import java.util.UUID

/** Результат отправки сообщения */
@Keep
data class SendMessageResult(
    var dialogUuid: UUID? = null,
    var messageUuid: UUID? = null,
    var status: CommandStatus = CommandStatus()
)
