package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.CommandStatus

/** Результат операции с сообщением */
@Keep
data class MessageResult(
    var data: Message? = null,
    var status: CommandStatus = CommandStatus()
)
