package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.CommandStatus

/** Результат операции со списком сообщений */
@Keep
data class MessageListResult(
    var data: ArrayList<Message> = arrayListOf(),
    var status: CommandStatus = CommandStatus()
)
