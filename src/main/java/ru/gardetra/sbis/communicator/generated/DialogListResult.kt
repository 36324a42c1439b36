package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.CommandStatus

/** Результат операции со списком диалогов */
@Keep
data class DialogListResult(
    var data: ArrayList<DialogModel> = arrayListOf(),
    var status: CommandStatus = CommandStatus()
)
