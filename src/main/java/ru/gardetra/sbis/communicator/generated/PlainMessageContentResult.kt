package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.CommandStatus

/** Текст сообщения без разметки */
@Keep
data class PlainMessageContentResult(
    var data: String? = null,
    var status: CommandStatus = CommandStatus()
)
