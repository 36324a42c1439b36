package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.CommandStatus

/** Результат операции со списком чатов */
@Keep
data class ChatListResult(
    var data: ArrayList<ChatModel> = arrayListOf(),
    var status: CommandStatus = CommandStatus()
)
