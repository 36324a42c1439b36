package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.CommandStatus

/** Результат получения данных для отображения переписки */
@Keep
data class ConversationViewDataResult(
    var data: ConversationViewData? = null,
    var status: CommandStatus = CommandStatus()
)
