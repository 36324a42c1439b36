package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.CommandStatus

/** Первые сообщения первого отправителя темы */
@Keep
data class GetFirstMessagesResult(
    var data: ArrayList<Message> = arrayListOf(),
    var status: CommandStatus = CommandStatus()
)
