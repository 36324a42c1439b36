package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.CommandStatus

/** Результат операции с чатом */
@Keep
data class ChatResult(
    var data: ChatModel? = null,
    var status: CommandStatus = CommandStatus()
)
